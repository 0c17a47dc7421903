/*
 * ARouter provider contract for user sessions: login with a UserDataInfo, logout, and reading a
 * nullable current user either directly or through Observables.
 */
package com.cymerio.component.user

import user.info.UserDataInfo
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Observable

interface IUserService:IProvider {
    fun login(userInfo: UserDataInfo)
    fun logout()
    fun getUserInfoObservable():Observable<UserDataInfo?>
    fun getUserInfo():UserDataInfo?
    fun getUserInfoStream():Observable<UserDataInfo?>
}
