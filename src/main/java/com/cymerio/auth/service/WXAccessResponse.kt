/*
 * Holds the WeChat access and refresh tokens, the openid and a new-user flag; @Keep preserves it
 * during code shrinking.
 */
package com.cymerio.auth.service

import androidx.annotation.Keep

@Keep
class WXAccessResponse(
        val accessToken: String,
        val refreshToken: String,
        val openid: String,
        @JvmField val newuser: Boolean) {

    val isNewUser: Boolean
        get() = newuser
}
