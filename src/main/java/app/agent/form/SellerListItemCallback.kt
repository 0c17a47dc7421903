/*
 * Handles seller list item events: selecting a seller asks the view model to recall it for the
 * current agent, and inviting one opens a seller info dialog for that seller.
 */
package app.agent.form

import app.agent.adapter.SellerListener
import app.seller.profile.SellerInfoDialog
import com.cymerio.howugo.ui.agent.SellerListActivity
import com.cymerio.howugo.ui.seller.model.SellerBaseInfo

class SellerListItemCallback(private val activity: SellerListActivity): SellerListener {
    override fun onSellerSelected(user: SellerBaseInfo) {
        // A missing agentId is sent as an empty string.
        activity.mViewModel.recallSeller(activity.agentId ?: "", user.uid)
    }

    override fun onSellerInvited(user: SellerBaseInfo) {
        SellerInfoDialog.newInstance(user).show(activity.supportFragmentManager, "UserSellerDialog")
    }

}
