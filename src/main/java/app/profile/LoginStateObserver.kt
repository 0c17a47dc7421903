/*
 * Only logs each login-state change under the fragment's tag; no view depends on it.
 */
package app.profile

import androidx.lifecycle.Observer
import app.log.LogUtils

object LoginStateObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        LogUtils.instance.logDebug("ProfileFragment", "initViewModel $t")
    }
}
