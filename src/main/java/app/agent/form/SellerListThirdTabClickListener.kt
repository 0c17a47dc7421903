/*
 * Shows the order filter anchored at the clicked tab, which must be a ViewGroup or the cast
 * throws, with the count from getSellerCount(2).
 */
package app.agent.form

import android.view.View
import android.view.ViewGroup
import com.cymerio.howugo.ui.agent.SellerListActivity

class SellerListThirdTabClickListener(private val activity: SellerListActivity): View.OnClickListener {
    override fun onClick(v: View) {
        activity.showOrderFilter(v as ViewGroup, activity.mViewModel.getSellerCount(2))
    }
}
