/*
 * Caches the single image view of an item layout, found once when the holder is created.
 */
package app.goods.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val image: ImageView = itemView.findViewById(R.id.img)
}
