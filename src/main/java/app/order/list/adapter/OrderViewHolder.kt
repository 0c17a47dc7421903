/*
 * Holds the views of one order card, looked up once when the holder is created, so binds never
 * search the view tree again.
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
import order.ui.action.OrderActionButtons

class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each id must exist in the inflated layout; a missing one makes construction fail, since
     * these properties are non-null.
     */
    val topSpace: View = itemView.findViewById(R.id.topSpace)
    val userIcon: ImageView = itemView.findViewById(R.id.user_icon_img)
    val saleText: TextView = itemView.findViewById(R.id.sale_tv)
    val stateText: TextView = itemView.findViewById(R.id.state_tv)
    val firstGoods: OrderItemGoodsView = itemView.findViewById(R.id.firstGoods)
    val goodsContainer: ViewGroup = itemView.findViewById(R.id.goodsContainer)
    val buttonsContainer: LinearLayout = itemView.findViewById(R.id.buttonsContainer)
    /**
     * One button helper per holder that outlives rebinds; every bind sets its status and order
     * again before rendering.
     */
    val actions = OrderActionButtons()
}
