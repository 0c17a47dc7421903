/*
 * Passes non-null seller info to the activity for display and ignores the null that is posted
 * after a failed load.
 */
package app.income.ui

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.income.IncomeActivity
import com.cymerio.howugo.ui.profile.model.SellerInfo

internal class SellerInfoObserver(private val activity: IncomeActivity) : Observer<SellerInfo> {
    override fun onChanged(t: SellerInfo?) {
        t ?: return
        activity.showSellerInfo(t)
    }
}
