/*
 * Click handler that finishes the seller center activity it was built with.
 */
package app.seller.ui

import android.view.View
import com.cymerio.howugo.ui.seller.SellerCenterActivity

class SellerBackClickListener(val activity: SellerCenterActivity) :View.OnClickListener{
    override fun onClick(view: View?) {
        activity.finish()
    }
}
