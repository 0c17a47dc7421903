/*
 * Gives a fresh list with one logistics action view, built with the caller's context on each call.
 */
package app.order.ui.action

import android.content.Context
import order.ui.action.LogisticsActionView
import order.ui.action.OrderActionProvider
import order.ui.action.OrderActionView

/**
 * A completed order: its logistics can still be checked.
 */
class CompletedState : OrderActionProvider {
    override fun getActions(context: Context): List<OrderActionView> = listOf(LogisticsActionView(context))
}
