/*
 * Holds a login result, counted as successful when authToken is non-empty; userId converts uid
 * with longValue.
 */
package com.cymerio.component.auth

import androidx.annotation.Keep
import app.text.longValue

@Keep
open class LoginResponse(
    val authToken: String,
    val uid: String
) {
    val userId get() = uid.longValue()
    open val isSuccess get() = authToken.length > 0

    override fun toString(): String {
        return "authToken:$authToken uid:${uid}"
    }
}
