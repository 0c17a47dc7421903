/*
 * Shows the active filter anchored at the clicked tab, which must be a ViewGroup or the cast
 * throws, with the count from getSellerCount(1).
 */
package app.agent.form

import android.view.View
import android.view.ViewGroup
import com.cymerio.howugo.ui.agent.SellerListActivity

class SellerListSecondTabClickListener(private val activity: SellerListActivity): View.OnClickListener {
    override fun onClick(v: View) {
        activity.showActiveFilter(v as ViewGroup, activity.mViewModel.getSellerCount(1))
    }
}
