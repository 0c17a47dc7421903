/*
 * Shows the seller type filter anchored at the clicked tab, which must be a ViewGroup or the cast
 * throws, with the count from getSellerCount(0).
 */
package app.agent.form

import android.view.View
import android.view.ViewGroup
import com.cymerio.howugo.ui.agent.SellerListActivity

class SellerListFirstTabClickListener(private val activity: SellerListActivity): View.OnClickListener {
    override fun onClick(v: View) {
        activity.showSellerTypeFilter(v as ViewGroup, activity.mViewModel.getSellerCount(0))
    }
}
