/*
 * Shows goods search results as a RecyclerView list with one trailing footer row. View type 0 is a
 * goods row bound from the items list; type 1 is the footer, whose visibility follows showFooter
 * at bind time. setItems replaces the list and appendItems extends it, and both redraw the whole
 * list. Whether bind buttons show depends on a listener being set before rows are bound.
 */
package search.adapter2

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.util.dp2Px
import app.seeding.model.GoodsModel
import app.seeding.salary.setSalarySpan
import com.cymerio.seeding.R

class SearchResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by BindClickListener on each click; outside code can change it only through
     * setGoodsActionListener.
     */
    var listener: GoodsActionListener? = null
        private set
    private val items = mutableListOf<GoodsModel>()
    /**
     * Center crop, then rounded corners of 4 dp, shared by every goods image.
     */
    private val glideOptions = com.bumptech.glide.load.MultiTransformation<Bitmap>(
            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
            jp.wasabeef.glide.transformations.RoundedCornersTransformation(AppConfig.appContext.dp2Px(4f), 0)
    )

    /**
     * A change only takes effect when the footer row is next bound, since setting it does not
     * notify the adapter.
     */
    var showFooter = false


    fun setItems(goodsList: List<GoodsModel>) {
        items.clear()
        items.addAll(goodsList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list shows nothing, not even the footer; e.g. 5 goods give 6 rows, the last
        // being the footer.
        return if (items.size == 0) {
            0
        } else {
            items.size + 1  // add footer
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) {
            0
        } else {
            1   // footer
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows are told apart by view type, so the holder cast matches what onCreateViewHolder
        // built for that type.
        if (getItemViewType(position) == 0) {
            bindGoods(holder as GoodsViewHolder, position)
        } else {
            holder.itemView.visibility = if (showFooter) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_seeding_search_goods, parent, false)
            GoodsViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_seeding_footer, parent, false)
            FooterViewHolder(view)
        }
    }

    fun appendItems(goodsList: List<GoodsModel>) {
        items.addAll(goodsList)
        notifyDataSetChanged()
    }

    fun setGoodsActionListener(listener: GoodsActionListener) {
        this.listener = listener
    }

    /**
     * Counts goods only, without the footer row.
     */
    fun getDataCount() : Int = items.size

    private fun bindGoods(holder: GoodsViewHolder, position: Int) {
        val goods = items[position]
        com.bumptech.glide.Glide.with(holder.goodsImage)
                .load(goods.firstUrl)
                .transform(glideOptions)
                .placeholder(R.drawable.pic_defaultgraph)
                .into(holder.goodsImage)
        holder.goodsNameView.text = goods.name
        holder.itemView.setOnClickListener(GoodsDetailsClickListener(goods))
        holder.bindButton.setOnClickListener(BindClickListener(this, goods))
        holder.priceView.setSalarySpan(goods.price, goods.salary)
        // Nothing here sets the button visible again, so a recycled holder that was hidden keeps
        // it hidden even after a listener is set.
        if (listener == null) {
            holder.bindButton.visibility = View.GONE
        }
    }
}
