/*
 * Passes a tap to the adapter's invitee listener, read at tap time; does nothing if unset.
 */
package ui.market.list

import android.view.View

import com.cymerio.howugo.ui.invitee.repository.BaseProfile

class ProfileClickListener(val adapter: InviteeAdapter, val profile: BaseProfile) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener?.onInviteeClick(profile)
    }
}
