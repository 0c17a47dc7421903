package app.order.confirm.adapter

import android.view.View
import app.log.LogUtils
import app.order.confirm.goods.OrderGoodsModel
import app.service.dialog.PositionListener

class GoodsNumberChangeListener(
    private val adapter: OrderConfirmAdapter,
    private val goods: OrderGoodsModel,
    private val holder: GoodsViewHolder
) : PositionListener {
    /**
     * Position is the new count. removeCouponIfUnmet runs only on a decrease, before the general
     * change.
     */
    override fun onPositionChanged(position: Int) {
        LogUtils.instance.logInfo("PreviewOrderListAdapter", "onChanged $position")
        // Example: count 3 to position 2 triggers the coupon threshold check. Count 2 to 3 only assigns.
        if (goods.count > position) {
            goods.count = position
            adapter.removeCouponIfUnmet(goods)
        } else {
            goods.count = position
        }
        adapter.notifyIfCouponShared(goods)
        // Recomputed payable amount is reported through onPayTypeChanged after every count change.
        adapter.listener?.onPayTypeChanged(adapter.getPayableAmount())
        // Skips the stock check when the sku has no status entry.
        adapter.skuStatusMap[goods.skuId.toString()]?.let { status ->
            holder.lackStockTv.visibility = if (status.stock >= goods.count) View.GONE else View.VISIBLE
        }
    }
}
