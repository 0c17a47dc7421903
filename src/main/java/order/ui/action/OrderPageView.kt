/*
 * payType takes the values listed above, and refresh reloads the page.
 */
package order.ui.action

/**
 * An order details page: the pay channel chosen on it (1 WeChat Pay, 2 Alipay) and a reload.
 */
interface OrderPageView {
    val payType: Int

    fun refresh()
}
