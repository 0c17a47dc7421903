/*
 * Returning an empty list gives a cancelled order's bar no buttons.
 */
package order.ui.action

import android.content.Context

/**
 * A cancelled order offers no action.
 */
class CancelledState : OrderActionProvider {
    override fun getActions(context: Context): List<OrderActionView> = emptyList()
}
