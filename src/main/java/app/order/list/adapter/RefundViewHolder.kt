/*
 * Holds the views of one refund card, looked up once per holder. The order list inflates the same
 * layout, so that layout must also contain the refund-only ids.
 */
package app.order.list.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.list.adapter.OrderItemGoodsView

class RefundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A missing id makes construction fail, since these properties are non-null.
     */
    val topSpace: View = itemView.findViewById(R.id.topSpace)
    val userIcon: ImageView = itemView.findViewById(R.id.user_icon_img)
    val saleText: TextView = itemView.findViewById(R.id.sale_tv)
    val stateText: TextView = itemView.findViewById(R.id.state_tv)
    val firstGoods: OrderItemGoodsView = itemView.findViewById(R.id.firstGoods)
    val goodsContainer: ViewGroup = itemView.findViewById(R.id.goodsContainer)
    val buttonsContainer: LinearLayout = itemView.findViewById(R.id.buttonsContainer)
    /**
     * These three views exist only for refunds: the adapter makes refundPriceLayout visible at
     * creation, fills refundPriceText on each bind and sets sendBackButton's visibility on each
     * bind.
     */
    val refundPriceLayout: LinearLayout = itemView.findViewById(R.id.refundPriceLayout)
    val refundPriceText: TextView = itemView.findViewById(R.id.refundPriceTv)
    val sendBackButton: TextView = itemView.findViewById(R.id.sendBackBtn)
}
