/*
 * Each order state implements this, as CancelledState does with no actions.
 */
package order.ui.action

import android.content.Context

/**
 * The actions an order state offers, in button order; the last one is the primary action.
 */
interface OrderActionProvider {
    fun getActions(context: Context): List<OrderActionView>
}
