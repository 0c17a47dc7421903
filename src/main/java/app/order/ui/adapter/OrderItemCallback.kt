/*
 * Receives coupon and service tag taps from the adapter's goods rows.
 */
package app.order.ui.adapter

interface OrderItemCallback {

    /**
     * 显示可用的优惠
     */
    fun onCouponClick()

    /**
     * 显示商品服务剂弹窗
     */
    fun onServiceTagsClick(serviceTags: List<String>)
}
