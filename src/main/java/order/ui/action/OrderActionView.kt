/*
 * Subclasses give a button text and an action, and buildButton joins them into a tappable
 * TextView.
 */
package order.ui.action

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import app.util.dp2Px
import com.cymerio.howugo.ui.order.model.Order

/**
 * One order action: the button it shows and what a tap on it does.
 */
abstract class OrderActionView(val context: Context) {

    abstract fun doAction(order: Order, view: View)

    abstract fun createButton(order: Order): TextView

    /**
     * A plain text button that runs doAction for the order when tapped.
     */
    protected fun buildButton(context: Context, @StringRes textRes: Int, order: Order): TextView {
        return TextView(context).apply {
            setText(textRes)
            gravity = Gravity.CENTER
            textSize = 13f
            // Padding of 12 dp on the sides and 5 dp above and below, turned into pixels for the
            // given context.
            setPadding(context.dp2Px(12f), context.dp2Px(5f), context.dp2Px(12f), context.dp2Px(5f))
            // The order is captured when the button is built, so a button serves only the order it
            // was made for.
            setOnClickListener { doAction(order, it) }
        }
    }
}
