/*
 * Gives the closed state's actions: always an empty list, whatever the context.
 */
package app.order.ui.action

import android.content.Context
import order.ui.action.OrderActionProvider
import order.ui.action.OrderActionView

/**
 * A closed order offers no action.
 */
class ClosedState : OrderActionProvider {
    override fun getActions(context: Context): List<OrderActionView> = emptyList()
}
