/*
 * Builds user-facing error text from a Throwable. An AppHttpException contributes its own
 * errorMsg, and any other Throwable gets the default. showErrorMsg resolves a string resource to
 * that default and toasts the result.
 */
package app.error2

import androidx.annotation.StringRes
import app.base2.AppConfig
import app.framework.common.toast.ToastUtil
import com.cymerio.http.AppHttpException

fun Throwable.getErrorMsg(defaultMsg: String): String {
    return if (this is AppHttpException) {
        // An empty errorMsg counts as missing and yields defaultMsg instead.
        errorMsg.ifEmpty { defaultMsg }
    } else {
        defaultMsg
    }
}

fun Throwable.showErrorMsg(@StringRes defaultStringRes: Int) {
    ToastUtil.showMessage(getErrorMsg(defaultStringRes))
}

/**
 * 获取错误消息模板方法,根据不同类型的异常处理返回不同的应用定义消息
 */
fun Throwable.getErrorMsg(@StringRes defaultStringRes: Int): String {
    val defaultMsg = AppConfig.appContext.getString(defaultStringRes)
    return getErrorMsg(defaultMsg)
}
