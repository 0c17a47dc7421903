/*
 * Drives the popup menu for cursor group 2: a picked index updates that group's seller cursor for
 * the current agent, and dismissing clears the first child's selected flag.
 */
package app.agent.form

import android.view.ViewGroup
import com.cymerio.howugo.ui.agent.SellerListActivity
import menu.popup.MenuListener

class SellerListPopupTypeTwoCallback(
    private val activity: SellerListActivity,
    private val group: ViewGroup
) : MenuListener<Int> {
    override fun onItemSelected(item: Int) {
        selectItem((item as Number).toInt())
    }

    override fun onDismiss() {
        group.getChildAt(0)?.isSelected = false
    }

    fun selectItem(position: Int) {
        // An unset agentId is passed as an empty string.
        activity.mViewModel.setSellerCursor(2, position, activity.agentId ?: "")
    }

}
