/*
 * Shows and fills the invitee and income rows only for a seller. A non-seller, or the null seller
 * info posted on logout, hides both rows.
 */
package app.profile

import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.profile.model.SellerInfo
import kotlinx.android.synthetic.main.fragment_profile.*

class SellerInfoObserver(private val fragment: ProfileFragment) : Observer<SellerInfo> {
    override fun onChanged(t: SellerInfo?) {
        if (t != null && t.isSellerRole) {
            fragment.inviteeLayout.visibility = View.VISIBLE
            fragment.incomeLayout.visibility = View.VISIBLE
            fragment.renderSellerInfo(t)
        } else {
            fragment.inviteeLayout.visibility = View.GONE
            fragment.incomeLayout.visibility = View.GONE
        }
    }
}
