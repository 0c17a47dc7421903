/*
 * Shows a list of image URLs as one large image per item, loading each through Glide with the
 * product default icon as both placeholder and error image.
 */
package app.goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymerio.howugo.R

/**
 * The item count follows the size of the list passed in; the adapter exposes no way to replace it.
 */
internal class GoodsImageAdapter(private val imgs: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return imgs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Glide.with(holder.itemView)
            .load(imgs[position])
            .placeholder(R.mipmap.product_default_icon)
            .error(R.mipmap.product_default_icon)
            .into((holder as ImageViewHolder).image)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_big_image, parent, false)
        return ImageViewHolder(itemView)
    }
}
