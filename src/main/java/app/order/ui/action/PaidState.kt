/*
 * Gives an empty action list on every call; the context goes unused.
 */
package app.order.ui.action

import android.content.Context
import order.ui.action.OrderActionProvider
import order.ui.action.OrderActionView

/**
 * A paid order waiting for shipment offers no action (refunds are asked per item).
 */
class PaidState : OrderActionProvider {
    override fun getActions(context: Context): List<OrderActionView> = emptyList()
}
