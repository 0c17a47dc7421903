/*
 * Drives the popup menu for cursor group 1: a chosen item index sets that group's seller cursor
 * for the current agent, and dismissal clears the first child's selected state.
 */
package app.agent.form

import android.view.ViewGroup
import com.cymerio.howugo.ui.agent.SellerListActivity
import menu.popup.MenuListener

class SellerListPopupTypeOneCallback(
    private val activity: SellerListActivity,
    private val group: ViewGroup
) : MenuListener<Int> {
    override fun onItemSelected(item: Int) {
        selectItem((item as Number).toInt())
    }

    override fun onDismiss() {
        // A group with no children yields null here and is skipped.
        group.getChildAt(0)?.isSelected = false
    }

    fun selectItem(position: Int) {
        activity.mViewModel.setSellerCursor(1, position, activity.agentId ?: "")
    }

}
