/*
 * Holds the views of one category row in a RecyclerView: a container layout, a title and a rounded
 * image. The constructor assigns none of them, so row binding code must set them.
 */
package app.cart;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout contentLayout;
    public AppCompatTextView titleView;
    public RoundedImageView imageView;
    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
