package com.cymerio.component.auth

import com.alibaba.android.arouter.facade.template.IProvider
import f.a.k_2

/**
 * Login contract exposed as an ARouter IProvider, so other modules can look it up by interface
 * without depending on its implementation.
 */
interface ILoginService : IProvider {
    /**
     * 是否登录
     */
    fun isLoggedIn(): Boolean

    fun getUserId(): Long

    fun refreshLoginState()
    /**
     * @param phone 手机号
     *
     */
    fun requestLogin(phone: String): k_2<LoginResponse>

    /**
     * @param phone 手机号
     * @param code  验证码
     *
     */
    fun login(phone: String, code: String)

    /**
     * 绑定账号
     *
     * @param platform  平台
     * @param openId  第三方账号的 openid
     * @param accessToken 第三方账号的 accessToken
     * @param nickname 昵称
     * @param avatarUrl 头像
     *
     */
    fun bindAccount(platform: String, openId: String, accessToken: String, nickname: String, avatarUrl: String)

    /**
     * 检查手机号是否注册
     *
     * @param phone 手机号
     *
     */
    fun checkPhoneRegistered(phone: String): k_2<Boolean>

    /**
     * 登出
     */
    fun logout()

    fun saveAuthToken(authToken: String)
}
