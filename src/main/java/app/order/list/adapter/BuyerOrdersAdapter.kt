/*
 * Shows a buyer's orders in a RecyclerView, one card per order. Callers supply data through
 * replaceItems or appendItems. Each full bind first clears goods views left on a recycled card,
 * then fills the first goods view and adds one view for each further item. It then wires taps to
 * routing listeners and passes the order's status to the holder's action buttons. The only objects
 * shared across rows are the two routing singletons and the one image transformation; every other
 * listener is built per order or per item.
 */
package app.order.list.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.list.adapter.OrderItemGoodsView
import com.cymerio.howugo.ui.order.model.Order
import app.order.ui.action.CompletedState
import app.order.ui.action.PaidState
import app.order.ui.action.PendingPayState
import app.order.ui.action.ShippedState
import order.ui.action.CancelledState
import app.base2.AppConfig
import app.util.dp2Px

class BuyerOrdersAdapter : RecyclerView.Adapter<OrderViewHolder>() {

    /**
     * Backing list for every position; replaceItems swaps the reference, while appendItems grows
     * it in place.
     */
    private var orders: MutableList<Order> = mutableListOf()
    /**
     * Built once per adapter and reused by every avatar load: center-crop first, then round the
     * corners by 3dp converted to pixels, with no margin.
     */
    private val bitmapRequest = MultiTransformation<Bitmap>(
        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
        jp.wasabeef.glide.transformations.RoundedCornersTransformation(dp2Px(AppConfig.appContext, 3f), 0)
    )

    /**
     * Adds to the end and redraws every row, not only the new range.
     */
    fun appendItems(items: List<Order>) {
        orders.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Copies into a new list, so later appends never change the caller's list.
     */
    fun replaceItems(items: List<Order>) {
        orders = items.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Throws for a position outside 0 until getItemCount.
     */
    fun getItem(position: Int) = orders[position]

    override fun getItemCount() = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.order_list_item_view_tim, parent, false)
        )
    }

    /**
     * A bind that carries payloads does nothing; only a full bind, with an empty payload list,
     * refreshes the card.
     */
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = getItem(position)
        // Holders are recycled, so goods views added for an earlier order must go: the child at
        // index 0 stays and the rest are removed. With 4 children, views 1 to 3 are removed.
        // Without this, items from earlier orders would pile up in the card.
        with(holder.goodsContainer) {
            val childCount = childCount
            if (childCount > 1) {
                removeViews(1, childCount - 1)
            }
        }
        // Only the first card shows the top spacer.
        holder.topSpace.visibility = if (position == 0) View.VISIBLE else View.GONE
        // The first item reuses the fixed view from the layout, and a tap on it opens the order
        // details.
        if (order.skuList.isNotEmpty()) {
            holder.firstGoods.bindSku(order.skuList.first(), order.skuAmt)
            holder.firstGoods.setOnClickListener(OrderDetailClickListener(order))
        }
        // Each further item gets a new view: with 3 items, the first fills firstGoods and 2 are
        // added to goodsContainer.
        if (order.skuList.size > 1) {
            val skuAmt = order.skuAmt
            order.skuList.subList(1, order.skuList.size).forEach {
                holder.goodsContainer.addView(
                    OrderItemGoodsView(holder.itemView.context).also { orderGoodsView ->
                        orderGoodsView.bindSku(it, skuAmt)
                        orderGoodsView.setOnClickListener(OrderSkuClickListener(sku = it, holder = holder, skuAmt = skuAmt, order = order))
                    }
                )
            }
        }
        holder.saleText.text = AppConfig.appContext.getString(R.string.im_label)
        holder.saleText.setOnClickListener(OrderListMainTabClickListener)
        holder.userIcon.setOnClickListener(OrderListHomeClickListener)
        // The avatar is a fixed resource, the same on every card, with the default header as
        // placeholder.
        Glide.with(holder.itemView).load(com.tencent.qcloud.tim.uikit.R.mipmap.ic_launcher).transform(bitmapRequest).placeholder(R.drawable.default_header).into(holder.userIcon)
        holder.stateText.text = order.nextColorStep
        // Each branch sets the state, binds the order, then renders into buttonsContainer, in that
        // order. Status 1 is pending pay, 2 paid, 3 shipped, 4 and 5 both completed, and 6
        // cancelled. Any other value, such as 0, renders as pending pay.
        when (order.status) {
            1 -> {
                holder.actions.setStatus(PendingPayState())
                holder.actions.bindOrder(order)
                holder.actions.renderButtons(holder.buttonsContainer)
            }
            2 -> {
                holder.actions.setStatus(PaidState())
                holder.actions.bindOrder(order)
                holder.actions.renderButtons(holder.buttonsContainer)
            }
            3 -> {
                holder.actions.setStatus(ShippedState())
                holder.actions.bindOrder(order)
                holder.actions.renderButtons(holder.buttonsContainer)
            }
            4 -> {
                holder.actions.setStatus(CompletedState())
                holder.actions.bindOrder(order)
                holder.actions.renderButtons(holder.buttonsContainer)
            }
            5 -> {
                holder.actions.setStatus(CompletedState())
                holder.actions.bindOrder(order)
                holder.actions.renderButtons(holder.buttonsContainer)
            }
            6 -> {
                holder.actions.setStatus(CancelledState())
                holder.actions.bindOrder(order)
                holder.actions.renderButtons(holder.buttonsContainer)
            }
            else -> {
                holder.actions.setStatus(PendingPayState())
                holder.actions.bindOrder(order)
                holder.actions.renderButtons(holder.buttonsContainer)
            }
        }
    }
}
