package com.cymerio.component.auth

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Observable

/**
 * Login contract exposed as an ARouter IProvider, so other modules can look it up by interface
 * without depending on its implementation.
 */
interface ILoginService : IProvider {
    /**
     * 用上次登录的账号自动登录，返回是否有上次登录的账号
     */
    fun autoLogin(): Boolean

    fun getSmsCountdownMillis(): Long

    fun forceAuthReLogin()
    /**
     * @param code 微信授权 code
     *
     */
    fun loginByWeChat(code: String): Observable<LoginResponse>

    /**
     * @param phoneNumber 手机号
     * @param smsCode  验证码
     *
     */
    fun loginBySms(phoneNumber: String, smsCode: String)

    /**
     * 微信账号绑定手机号并登录
     *
     * @param openId  微信账号的 openid
     * @param accessToken 微信账号的 accessToken
     * @param refreshToken 微信账号的 refreshToken
     * @param phoneNumber 手机号
     * @param smsCode 验证码
     *
     */
    fun loginByWeChatCode(openId: String, accessToken: String, refreshToken: String, phoneNumber: String, smsCode: String)

    /**
     * 发送短信验证码
     *
     * @param phoneNumber 手机号
     *
     */
    fun sendSmsCode(phoneNumber: String): Observable<Boolean>

    /**
     * 登出
     */
    fun logout()

    fun updateToken(token: String)
}
