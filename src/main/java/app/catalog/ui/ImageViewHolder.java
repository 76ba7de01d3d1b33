/*
 * Holds the views of one image tile for a RecyclerView adapter: a rounded image, its container and
 * a title, all left null until the adapter fills them.
 */
package app.catalog.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView imageView;
    public LinearLayout container;
    public AppCompatTextView titleText;

    public ImageViewHolder(View view) {
        super(view);
    }
}
