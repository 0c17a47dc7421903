/*
 * Keeps the current user in memory and pushes changes to subscribers: login and logout replace
 * userInfo and call emitUser, which sends the value to every live emitter in emitterMap.
 * getUserInfo answers at once from the cache and, while it is empty, starts a remote profile
 * fetch. Streams from getUserInfoObservable are numbered by emitterCounter.
 */
package com.cymerio.howugo.ui.account

import android.annotation.SuppressLint
import android.content.Context
import user.info.UserDataInfo
import app.account.profile.ProfileCacheSubscriber
import app.account.profile.ProfileErrorConsumer
import app.account.profile.ProfileListenerDisposer
import app.account.profile.ProfileSource
import app.account.profile.UserInfoMapper
import app.account.profile.UserProfileConsumer
import app.account.profile.UserProfileSaveConsumer
import app.account.profile.api.AccountRepository
import app.log.LogUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.component.user.IUserService
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.HashMap
import java.util.concurrent.TimeUnit

@Route(path = "/user/account")
open class UserServiceImpl : IUserService {
    internal var userInfo: UserDataInfo = UserDataInfo.EMPTY
    /**
     * The create source and the dispose handler get the same number, then the counter advances;
     * the first call passes 1 to both and leaves 2.
     */
    private var emitterCounter = 1
    /**
     * Entries stay until their stream is disposed; emitUser also drops disposed emitters and
     * copes with missing values.
     */
    internal var emitterMap = HashMap<Int, ObservableEmitter<UserDataInfo>>()

    override fun init(context: Context?) {
        LogUtils.instance.logInfo("UserServiceImpl", "init ")
    }

    @SuppressLint("CheckResult")
    override fun getUserInfo(): UserDataInfo {
        // A fetch with a 20-second timeout starts only when the cache is empty, and the current,
        // possibly empty, value is returned without waiting for it.
        if (userInfo.isEmpty) {
            observeProfile().timeout(20, TimeUnit.SECONDS)
                    .subscribe(UserProfileConsumer(this), ProfileErrorConsumer.instance)
        }
        return userInfo
    }

    override fun getUserInfoStream(): Observable<UserDataInfo?> {
        // An empty cache gives the caller the remote fetch itself; otherwise ProfileSource builds
        // the stream from this service.
        return if (userInfo.isEmpty) {
            observeProfile()
        } else Observable.create<UserDataInfo>(ProfileSource(this))
    }

    override fun getUserInfoObservable(): Observable<UserDataInfo?> {
        return Observable.create(ProfileCacheSubscriber(this, emitterCounter)
        ).doOnDispose(ProfileListenerDisposer(this, emitterCounter++)
        )
    }

    override fun login(userInfo: UserDataInfo) {
        this.userInfo = userInfo
        emitUser(userInfo)
    }

    /**
     * Each fetched profile is mapped by UserInfoMapper and passed to UserProfileSaveConsumer
     * before reaching subscribers.
     */
    private fun observeProfile() =
        AccountRepository.getProfile()
                .map(UserInfoMapper.instance)
                .doOnNext(UserProfileSaveConsumer(this))

    override fun logout() {
        userInfo = UserDataInfo.EMPTY
        emitUser(userInfo!!)
    }

    internal fun emitUser(userInfo: UserDataInfo) {
        LogUtils.instance.logDebug("UserServiceImpl", "emmitUser size:" + emitterMap.size)
        // drop emitters that are gone or already disposed
        for (key in emitterMap.keys.filter { emitterMap[it] == null || emitterMap[it]!!.isDisposed }) {
            emitterMap.remove(key)
        }
        LogUtils.instance.logDebug("UserServiceImpl", "emmitUser after size:" + emitterMap.size)
        for (emitter in emitterMap.values) {
            emitter.onNext(userInfo)
        }
    }

}
