/*
 * Shows refunds in a RecyclerView using the order card layout, with the refund price shown and the
 * action buttons hidden. Data arrives through replaceItems or appendItems. Each bind clears
 * leftover goods views, fills the first goods view and adds one view for each further item. It
 * also sets the state and price text and shows the send-back button only in state 4. Taps on goods
 * open the refund detail page, and the send-back button opens the refund address page.
 */
package app.order.list.adapter

import app.goods.detail.viewmodel.formatPrice

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.list.adapter.OrderItemGoodsView
import com.cymerio.howugo.ui.order.model.RefundDetail
import app.base2.AppConfig
import app.util.dp2Px

class RefundOrdersAdapter : RecyclerView.Adapter<RefundViewHolder>() {
    /**
     * appendItems grows this list in place, while replaceItems swaps in a copy of the caller's
     * list.
     */
    private var refunds: MutableList<RefundDetail> = mutableListOf()
    private val bitmapRequest = MultiTransformation<Bitmap>(
        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
        jp.wasabeef.glide.transformations.RoundedCornersTransformation(dp2Px(AppConfig.appContext, 3f), 0)
    )

    fun appendItems(items: List<RefundDetail>) {
        refunds.addAll(items)
        notifyDataSetChanged()
    }

    fun replaceItems(items: List<RefundDetail>) {
        refunds = items.toMutableList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = refunds[position]

    override fun getItemCount() = refunds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundViewHolder {
        return RefundViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.order_list_item_view_tim, parent, false)
        ).apply {
            // Set once per holder, because every refund card shows the price and hides the
            // buttons; binds never touch these two views again.
            refundPriceLayout.visibility = View.VISIBLE
            buttonsContainer.visibility = View.GONE
        }
    }

    /**
     * There is no payload override here, so RecyclerView's default routes every bind, with or
     * without payloads, through this full bind.
     */
    override fun onBindViewHolder(holder: RefundViewHolder, position: Int) {
        val refund = getItem(position)
        // Recycled holders keep goods views from a previous refund, so every child after index 0
        // is removed first.
        with(holder.goodsContainer) {
            val childCount = childCount
            if (childCount > 1) {
                removeViews(1, childCount - 1)
            }
        }
        holder.topSpace.visibility = if (position == 0) View.VISIBLE else View.GONE
        // The first item also gets setPriceNumberVisible(false), and a tap on it opens the refund
        // detail page.
        if (refund.skuList.isNotEmpty()) {
            holder.firstGoods.bindSku(refund.skuList.first(), refund.skuAmt)
            holder.firstGoods.setPriceNumberVisible(false)
            holder.firstGoods.setOnClickListener(RefundDetailClickListener(refund))
        }
        if (refund.skuList.size > 1) {
            val skuAmt = refund.skuAmt
            // With 3 items, 2 new views are added here, each opening the same detail page as the
            // first.
            refund.skuList.subList(1, refund.skuList.size).forEach {
                holder.goodsContainer.addView(
                    OrderItemGoodsView(holder.itemView.context).also { orderGoodsView ->
                        orderGoodsView.bindSku(it, skuAmt)
                        orderGoodsView.setOnClickListener(RefundGoodsClickListener(sku = it, holder = holder, skuAmt = skuAmt, refund = refund))
                    }
                )
            }
        }
        holder.saleText.text = AppConfig.appContext.getString(R.string.im_label)
        holder.saleText.setOnClickListener(RefundListMainTabClickListener)
        holder.userIcon.setOnClickListener(RefundListHomeClickListener)
        Glide.with(holder.itemView).load(com.tencent.qcloud.tim.uikit.R.mipmap.ic_launcher).transform(bitmapRequest).placeholder(R.drawable.default_header).into(holder.userIcon)
        holder.stateText.text = refund.getRefundState()
        // The fee is passed through formatPrice before it is shown.
        holder.refundPriceText.text = formatPrice(refund.fee)
        // The send-back button is only offered for refunds in state 4
        holder.sendBackButton.visibility = if (refund.state == 4) View.VISIBLE else View.GONE
        // The listener is set even while the button is hidden; a gone view takes no taps, so it
        // fires only when state 4 shows the button.
        holder.sendBackButton.setOnClickListener(RefundAddressClickListener(refund))
    }
}
