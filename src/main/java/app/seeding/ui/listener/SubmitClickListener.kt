/*
 * Submits the post. Throttled taps return early. Otherwise it hides the keyboard, shows loading,
 * and sends pictures, title and topic tags to createSeeding.
 */
package app.seeding.ui.listener

import android.view.View
import app.throttle.Throttle
import app.input.InputUtils
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.CreateSeedingActivity
import com.shuyu.textutillib.RichEditText

class SubmitClickListener(private val activity: CreateSeedingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Returning here means a throttled tap shows no loading view and makes no second
        // createSeeding call.
        if (Throttle.isThrottled()) return
        InputUtils.hideKeyboard(activity)
        activity.showLoading()
        activity.viewModel.createSeeding(
            activity.picAdapter.getPics(),
            activity.findViewById<RichEditText>(R.id.titleEt).text.toString(),
            activity.topicAdapter.getTags()
        )
    }

}
