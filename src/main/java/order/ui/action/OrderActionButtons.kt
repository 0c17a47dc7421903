/*
 * Fills a horizontal bar with one button per action from the provider, removing old buttons first
 * so that repeated renders do not stack. The bar is hidden when the action list is empty. Every
 * button gets a 70dp minimum width and a 12dp start margin.
 */
package order.ui.action

import android.view.View
import android.widget.LinearLayout
import app.util.dp2Px
import app.util.getSupportColor
import com.tencent.qcloud.tim.uikit.R

class OrderActionButtons : OrderActionBar() {
    override fun renderButtons(viewGroup: LinearLayout) {
        viewGroup.removeAllViews()

        // With no provider the bar is left empty, but its visibility is not changed.
        val actions = provider?.getActions(viewGroup.context) ?: return
        viewGroup.visibility = if (actions.isEmpty()) View.GONE else View.VISIBLE

        actions.forEachIndexed { i, it ->
            val button = it.createButton(order)
            // Adding the button before touching layoutParams lets the LinearLayout supply its own
            // params when the button has none, so the cast below holds.
            viewGroup.addView(button)

            button.minWidth = viewGroup.context.dp2Px(70f)

            (button.layoutParams as LinearLayout.LayoutParams).marginStart =
                viewGroup.context.dp2Px(12f)

            // the last action is highlighted as the primary one
            if (i == actions.size - 1) {
                button.setTextColor(viewGroup.context.getSupportColor(R.color.colorPrimary))
                button.setBackgroundResource(R.drawable.shape_empty_primary_btn_bg)
            } else {
                button.setTextColor(viewGroup.context.getSupportColor(R.color.textColorPrimary))
                button.setBackgroundResource(R.drawable.shape_empty_btn_bg)
            }
        }

    }


}
