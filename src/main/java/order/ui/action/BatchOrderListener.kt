/*
 * Implemented by a host activity that order action views find through a view's context.
 */
package order.ui.action

/**
 * A host screen that pays or cancels an order (or the batch of orders sharing its trade number)
 * itself.
 */
interface BatchOrderListener {
    fun onPay(tradeNo: String)

    fun onCancelOrder(tradeNo: String)
}
