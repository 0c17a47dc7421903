/*
 * Drives the popup menu for cursor group 0: a selected index sets that group's seller cursor for
 * the current agent, and dismissal deselects the group's first child.
 */
package app.agent.form

import android.view.ViewGroup
import com.cymerio.howugo.ui.agent.SellerListActivity
import menu.popup.MenuListener

class SellerListPopupTypeZeroCallback(
    private val activity: SellerListActivity,
    private val group: ViewGroup
) : MenuListener<Int> {
    override fun onItemSelected(item: Int) {
        selectItem((item as Number).toInt())
    }

    override fun onDismiss() {
        // The safe call skips the reset when the group has no first child.
        group.getChildAt(0)?.isSelected = false
    }

    fun selectItem(position: Int) {
        activity.mViewModel.setSellerCursor(0, position, activity.agentId ?: "")
    }

}
