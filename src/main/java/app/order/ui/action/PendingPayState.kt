/*
 * Builds new views on each call, cancel first and then pay, so callers get that order.
 */
package app.order.ui.action

import android.content.Context
import order.ui.action.CancelActionView
import order.ui.action.PayActionView
import order.ui.action.OrderActionProvider
import order.ui.action.OrderActionView

/**
 * An unpaid order can be cancelled or paid.
 */
class PendingPayState : OrderActionProvider {
    override fun getActions(context: Context): List<OrderActionView> = listOf(CancelActionView(context), PayActionView(context))
}
