/*
 * Always returns the empty action list; nothing is built from the context.
 */
package app.order.ui.action

import android.content.Context
import order.ui.action.OrderActionProvider
import order.ui.action.OrderActionView

/**
 * An order being refunded offers no action.
 */
class RefundingState : OrderActionProvider {
    override fun getActions(context: Context): List<OrderActionView> = emptyList()
}
