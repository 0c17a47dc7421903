/*
 * When a user info fetch fails, logs the error and shows a message. The user info LiveData keeps
 * its previous value.
 */
package app.certify.viewmodel

import app.auth.error.showErrorMsg
import app.log.LogUtils
import com.cymerio.certify.R
import io.reactivex.functions.Consumer

object UserInfoErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError(CertifyViewModel.TAG, "getUserInfo", e)
        e.showErrorMsg(R.string.get_data_error)
    }
}
