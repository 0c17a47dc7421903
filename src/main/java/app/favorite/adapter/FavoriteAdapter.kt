/*
 * Shows favorite goods in a RecyclerView as rows of view type 0, followed by one footer row of
 * type 1 whose visibility follows footerVisible. setGoods replaces the list, appendGoods extends
 * it and removeGoods shrinks it, and each redraws everything with notifyDataSetChanged. Each bound
 * row gets click and long-click listeners that pass its item to the adapter's
 * FavoriteItemListener.
 */
package app.favorite.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.util.dp2Px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.favorite.model.FavoriteGoods
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import ui.income.adapter.FooterHolder

class FavoriteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: FavoriteItemListener? = null

    val goods: MutableList<FavoriteGoods> = mutableListOf()
    /**
     * Read only when the footer is bound, so a change shows after the next notify or rebind.
     */
    var footerVisible: Boolean = false
    /**
     * 4 dp converted to pixels, used as the corner radius of item images.
     */
    private val padding: Int =
        dp2Px(
            AppConfig.appContext,
            4f
        )
    /**
     * CenterCrop runs before rounding, so the corners are cut on the already cropped image.
     */
    private val imageTransform =
        MultiTransformation<Bitmap>(
            CenterCrop(), RoundedCornersTransformation(
                padding, 0
            )
        )

    fun setGoods(goodsList: List<FavoriteGoods>) {
        goods.clear()
        goods.addAll(goodsList)
        notifyDataSetChanged()
    }

    // One extra row at the end for the footer
    override fun getItemCount(): Int {
        // An empty list shows no footer either: 0 goods give 0 rows, and 3 goods give 4.
        return if (goods.isNotEmpty()) goods.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < goods.size) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            // The cast holds because onCreateViewHolder builds a FavoriteViewHolder for type 0.
            bindGoods(holder as FavoriteViewHolder, position)
        } else {
            holder.itemView.visibility = if (footerVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_favorite, parent, false)
            FavoriteViewHolder(view)
        } else {
            val footer =
                LayoutInflater.from(parent.context).inflate(R.layout.item_footer, parent, false)
            FooterHolder(footer)
        }
    }

    fun appendGoods(goodsList: List<FavoriteGoods>) {
        goods.addAll(goodsList)
        notifyDataSetChanged()
    }

    fun removeGoods(spuId: Int) {
        // Only the first match is removed; an unknown id changes nothing and skips the redraw.
        val target: FavoriteGoods? = goods.firstOrNull() {
            spuId == it.spuid
        }
        target?.let {
            goods.remove(it)
            notifyDataSetChanged()
        }
    }

    private fun bindGoods(holder: FavoriteViewHolder, position: Int) {
        val item: FavoriteGoods = goods[position]
        holder.title.text = item.spuname
        Glide.with(holder.itemView)
            .load(item.spuimg)
            .transform(imageTransform)
            .into(holder.image)
        holder.price.text = item.getPriceFormat(item.price, item.showprice)
        // Listeners are made on every bind, so a recycled row reports the item it shows now.
        holder.itemView.setOnLongClickListener(FavoriteLongClickListener(this, item))
        holder.itemView.setOnClickListener(FavoriteClickListener(this, item))
    }
}
