/*
 * Carries a server error code and message as an unchecked exception, built either directly or from
 * a ResultState's errcode and errmsg.
 */
package com.cymerio.http

import androidx.annotation.Keep
import app.base2.AppConfig

@Keep
data class AppHttpException(val code: Int, val msg: String?) : RuntimeException("code:$code msg:$msg") {
    constructor(result: ResultState) : this(result.errcode, result.errmsg)

    companion object {
        // -400: network not connected, -401: not logged in
        @JvmField
        val errorMap = mapOf(
            (-400 to R.string.network_not_connected),
            (-401 to R.string.account_no_login)
        )
    }

    val errorMsg: String
        get() {
            // Mapped codes such as -401 give a localized string; any other code gives msg, or an
            // empty string when msg is null.
            return if (errorMap[code] != null) {
                AppConfig.appContext.getString(errorMap[code] ?: 0)
            } else msg ?: ""
        }
}
