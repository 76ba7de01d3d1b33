/*
 * Holds the views of one list row: a rounded image, a name label and their container, all null
 * until assigned after construction.
 */
package app.cart;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView imageView;
    public AppCompatTextView nameText;
    public LinearLayout container;
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
