/*
 * Holds an order and the provider of its state; subclasses draw that provider's buttons into a
 * row.
 */
package order.ui.action

import android.widget.LinearLayout
import com.cymerio.howugo.ui.order.model.Order

/**
 * Renders the action buttons of one order from the provider of its state.
 */
abstract class OrderActionBar {
    var provider: OrderActionProvider? = null
    /**
     * bindOrder must run before anything reads order, or lateinit throws.
     */
    lateinit var order: Order

    fun setStatus(status: OrderActionProvider) {
        provider = status
    }

    fun bindOrder(order: Order) {
        this.order = order
    }

    abstract fun renderButtons(viewGroup: LinearLayout)
}
