/*
 * Hooks the auth module into the app lifecycle callbacks. On creation it rebuilds the network
 * client stored under key 0 so that requests through it pass the auth, token-refresh and relogin
 * interceptors. The other callbacks only log.
 */
package com.cymerio.auth

import android.app.Application
import app.auth.AuthInterceptor
import app.auth.ReloginInterceptor
import app.auth.TokenRefreshInterceptor
import app.AppLifecycle
import app.network.NetworkClientFactory
import app.log.LogUtils

class AuthApp : AppLifecycle {

    override fun onCreate(context: Application) {
        LogUtils.instance.logInfo(TAG, "onCreate AuthApp")

        initHttpService()
    }

    private fun initHttpService() {
        // Starts from the factory's builder for key 0 and stores the built client back under the
        // same key. OkHttp runs application interceptors in the order they were added.
        NetworkClientFactory.getOkHttpBuilder(0)
                .apply {
                    addInterceptor(AuthInterceptor())
                    addInterceptor(TokenRefreshInterceptor())
                    addInterceptor(ReloginInterceptor())
                }.build()
                .let { NetworkClientFactory.putClient(0, it) }
    }

    override fun onDelayCreate(context: Application) {
        LogUtils.instance.logInfo(TAG, "onDelayCreate")
    }

    override fun onTerminate() {
        LogUtils.instance.logInfo(TAG, "onTerminate ")
    }

    companion object {
        private const val TAG: String = "AuthApp"
    }
}
