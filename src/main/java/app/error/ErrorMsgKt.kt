/*
 * Picks an error text: an AppHttpException's non-empty message, else the default, given as a
 * string or a string resource; showErrorMsg shows it as a toast.
 */
package app.error

import androidx.annotation.StringRes
import app.base2.AppConfig
import app.framework.common.toast.ToastUtil
import com.cymerio.http.AppHttpException

fun Throwable.getErrorMsg(defaultMsg: String) = when (this) {
    is AppHttpException -> errorMsg.ifEmpty { defaultMsg }
    else -> defaultMsg
}

fun Throwable.showErrorMsg(@StringRes defaultStringRes: Int) {
    ToastUtil.showMessage(getErrorMsg(defaultStringRes))
}

fun Throwable.getErrorMsg(@StringRes defaultStringRes: Int) =
    getErrorMsg(AppConfig.appContext.getString(defaultStringRes))
