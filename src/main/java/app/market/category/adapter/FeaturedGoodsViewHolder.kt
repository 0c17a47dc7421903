/*
 * Holds the views of one featured goods row. They are looked up by id once, when the holder is
 * created, so FeaturedGoodsAdapter can refill them on each bind without searching the layout
 * again.
 */
package app.market.category.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R
import com.cymerio.ui.widget.ImagesOffsetContainer

class FeaturedGoodsViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    val featuredImg = itemView.findViewById<ImageView>(R.id.ivFeaturedGoodsImg)
    val title = itemView.findViewById<TextView>(R.id.tvFeaturedGoodsTitle)
    val buyingPrice = itemView.findViewById<TextView>(R.id.tvBuyingPrice)
    val marketPrice = itemView.findViewById<TextView>(R.id.tvMarketPrice)
    val buyNum = itemView.findViewById<TextView>(R.id.tvBuyNum)
    val moreHead = itemView.findViewById<ImagesOffsetContainer>(R.id.ivMoreHead)
}
