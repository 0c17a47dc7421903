/*
 * Callback the invitee adapter fires when a row's contact view is tapped.
 */
package ui.market.list

import com.cymerio.howugo.ui.invitee.repository.BaseProfile

interface OnInviteeClickListener {
    fun onInviteeClick(data: BaseProfile)
}
