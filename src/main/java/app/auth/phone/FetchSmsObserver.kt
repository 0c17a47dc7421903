/*
 * Reacts to each FetchSmsResult posted by the view model. It starts the countdown button when the
 * result counts down and toasts any tip that is not empty.
 */
package app.auth.phone

import app.util.toast
import androidx.lifecycle.Observer

class FetchSmsObserver(private val fragment: LoginPhoneFragment) : Observer<FetchSmsResult> {

    override fun onChanged(fetchResult: FetchSmsResult) {
        if (fetchResult.isCountingDown()) {
            // On a send success the result carries the default 60, so the button starts counting
            // from 60.
            fragment.countDownText?.setup(fetchResult.leftSeconds)
        }
        if (fetchResult.tip.isNotEmpty()) {
            fragment.toast(fetchResult.tip)
        }
    }
}
