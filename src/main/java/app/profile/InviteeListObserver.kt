/*
 * Passes each non-null invitee list to the fragment, which shows their avatars; the null posted on
 * logout is ignored.
 */
package app.profile

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.invitee.repository.BaseProfile

class InviteeListObserver(private val fragment: ProfileFragment) : Observer<List<BaseProfile>> {
    override fun onChanged(t: List<BaseProfile>?) {
        if (t != null) {
            fragment.renderInvitees(t)
        }
    }
}
