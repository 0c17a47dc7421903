/*
 * WXNeedBindException is an exception that carries a WxAuthData bundle, built either whole or from
 * its three strings.
 */
package app.auth.login

data class WXNeedBindException(val resp: WxAuthData) : RuntimeException() {
    constructor(openId: String, accessToken: String, refreshToken: String)
            : this(WxAuthData(openId, accessToken, refreshToken))
}
