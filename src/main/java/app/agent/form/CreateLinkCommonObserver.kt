/*
 * Handles a create-link request's result: on success it closes the activity and shows one toast,
 * and on failure it shows another toast and stays open.
 */
package app.agent.form

import androidx.lifecycle.Observer
import app.util.toast
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.CreateLinkActivity
import com.cymerio.howugo.ui.agent.repository.CommonResult

class CreateLinkCommonObserver(private val activity: CreateLinkActivity) : Observer<CommonResult> {

    override fun onChanged(value: CommonResult?) {
        value?.apply {
            if (isSuccess) {
                activity.finish()
                activity.toast(R.string.clms)
            } else {
                activity.toast(R.string.clfs)
            }
        }
        // This call sits outside the null check, so the loading bar is removed even when a null
        // result arrives.
        activity.removeLoadingBar()
    }

}
