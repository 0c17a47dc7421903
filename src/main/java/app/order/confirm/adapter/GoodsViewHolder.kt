/*
 * Caches the views of one goods row so they are looked up only once; GoodsNumberChangeListener
 * writes into this holder directly when the count changes.
 */
package app.order.confirm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.widget.NumberEditorView

class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val brandImg: ImageView = itemView.findViewById(R.id.brandImg)
    val goodsNameTv: TextView = itemView.findViewById(R.id.goodsNameTv)
    val goodsImg: ImageView = itemView.findViewById(R.id.goodsImg)
    val goodsSpecTv: TextView = itemView.findViewById(R.id.goodsSpecTv)
    val priceTv: TextView = itemView.findViewById(R.id.priceTv)
    val numberEditor: NumberEditorView = itemView.findViewById(R.id.numberEditor)
    val logisticPriceTv: TextView = itemView.findViewById(R.id.logisticPriceTv)
    /**
     * ServiceTagsClickListener splits this view's text at commas and sends the pieces to
     * onServiceTagsChanged.
     */
    val serviceTv: TextView = itemView.findViewById(R.id.serviceTv)
    val goodsServiceTv: TextView = itemView.findViewById(R.id.goods_service_tv)
    val goodsClick: View = itemView.findViewById(R.id.goodsClick)
    val maskView: View = itemView.findViewById(R.id.maskView)
    /**
     * GoodsNumberChangeListener shows this only while the sku's stock is below the count, for
     * example stock 2 and count 3, and leaves it untouched when the sku has no status entry.
     */
    val lackStockTv: View = itemView.findViewById(R.id.lackStockTv)
    val couponLayout: View = itemView.findViewById(R.id.couponLayout)
    val priceCouponTv: TextView = itemView.findViewById(R.id.priceCouponTv)
}
