package app.seeding.ui.listener

import android.app.Activity
import androidx.lifecycle.Observer
import app.util.toast
import com.cymerio.http.CommonResult
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.CreateSeedingActivity

class SendResultObserver(private val activity: CreateSeedingActivity) : Observer<CommonResult> {
    override fun onChanged(result: CommonResult?) {
        // The sending dialog closes before the null check, so it closes for null and failed
        // results too; the pictures stay for another try.
        activity.clearPics()
        result ?: return
        if (result.isSuccess) {
            // The draft cache is cleared only on success; a failure keeps it and shows a toast.
            activity.clearDraftCache()
            activity.toast(R.string.send_seeding_success)
            activity.setResult(Activity.RESULT_OK)
            activity.finishAndClear()
        } else {
            activity.toast(R.string.send_seeding_failed)
        }
    }
}
