/*
 * Stores each inviter result on the fragment, null included, replacing any earlier value.
 */
package app.service.dialog

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.goods.model.MyInviterRes

class InviterObserver(private val fragment: ConsultFragment) : Observer<MyInviterRes> {
    override fun onChanged(res: MyInviterRes?) {
        fragment.inviter = res
    }

}
