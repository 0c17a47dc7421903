/*
 * Builds a new logistics view and a new confirm-receipt view on each call, in that order, from the
 * given context.
 */
package app.order.ui.action

import android.content.Context
import order.ui.action.ConfirmReceiptActionView
import order.ui.action.LogisticsActionView
import order.ui.action.OrderActionProvider
import order.ui.action.OrderActionView

/**
 * A shipped order: its logistics can be checked and its receipt confirmed.
 */
class ShippedState : OrderActionProvider {
    override fun getActions(context: Context): List<OrderActionView> = listOf(LogisticsActionView(context), ConfirmReceiptActionView(context))
}
