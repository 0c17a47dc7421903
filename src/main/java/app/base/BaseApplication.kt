/*
 * Base application that fills AppConfig in attachBaseContext, before onCreate runs. onCreate then
 * schedules initDelayTask on the main thread after delayMillis and registers the lifecycle
 * callbacks the subclass supplies.
 */
package app.base

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.multidex.MultiDex
import app.base2.AppConfig
import app.framework.common.device.DeviceInfo

abstract class BaseApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        //分包
        MultiDex.install(this)
        // Runs after MultiDex.install so that classes in secondary dex files can be loaded.
        initConfig()
    }

    abstract fun isDebug(): Boolean

    fun initConfig() {
        with(AppConfig) {
            setAppContext(this@BaseApplication)
            setPackageName(this@BaseApplication.packageName)
            setProcessName(DeviceInfo.getDeviceInfo() ?: "")
            setDebug(this@BaseApplication.isDebug())
            // Enabled only when the package name equals the process name taken from DeviceInfo,
            // which is empty when that returns null.
            setEnabled(AppConfig.getPackageName() == AppConfig.getProcessName())
        }
    }

    open val delayMillis: Long
        get() = 5_000L

    val handler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        // With the default 5_000L, initDelayTask runs about five seconds after onCreate, through
        // DelayTaskRunnable.
        handler.postDelayed(DelayTaskRunnable(this), delayMillis)
        //注册统一管理的lifecycle
        if (createLifecycleCallbacks() != null) {
            registerActivityLifecycleCallbacks(createLifecycleCallbacks())
        }
    }

    abstract fun initDelayTask()
    abstract fun createLifecycleCallbacks(): Application.ActivityLifecycleCallbacks?
}
