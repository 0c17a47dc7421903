/*
 * Turns a Throwable into user-facing text. Listed AppHttpException codes map to fixed Chinese
 * messages; otherwise the exception's own message is used, and otherwise the caller's default.
 */
package app.auth.error

import app.base2.AppConfig
import app.text.empty
import app.framework.common.toast.ToastUtil
import com.cymerio.http.AppHttpException

fun Throwable.getErrorMsg(defaultMsg: String): String {
    return if (this is AppHttpException) {
        var errorMsg = when (code) {
            10001 -> "手机号码不合法"
            10002 -> "操作太频繁，请稍候再试"
            10003 -> "验证码错误"
            10004 -> "验证码过期"
            10005 -> "验证码发送错误"
            10009 -> "微信授权失败"
            10010 -> "账号被封禁"
            10011 -> "授权登录过期,请重新授权登录"
            10012 -> "手机号码已被其他账号绑定"
            10013 -> "微信用户信息获取失败,请重新授权"
            else -> String.empty()
        }
        // Example: code 10006 falls to the else branch, so if the exception's own message is also
        // empty the default is returned.
        if (errorMsg.isEmpty()) errorMsg = this.errorMsg
        if (errorMsg.isEmpty()) defaultMsg else errorMsg
    } else {
        defaultMsg
    }
}

fun Throwable.showErrorMsg(defaultStringRes: Int) {
    ToastUtil.showMessage(getErrorMsg(defaultStringRes))
}

/**
 * Resolves the resource through the app context, so the id must be a string resource.
 */
fun Throwable.getErrorMsg(defaultStringRes: Int): String {
    return getErrorMsg(AppConfig.appContext.getString(defaultStringRes))
}
