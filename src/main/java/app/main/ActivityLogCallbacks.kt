/*
 * Logs every activity lifecycle event with a message that names only the event. On each start it
 * also tells the push SDK that the app started, passing the application rather than the activity.
 */
package app.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.log.LogUtils
import com.umeng.message.PushAgent

/**
 * Has no state, so one instance registered through Application.registerActivityLifecycleCallbacks
 * can serve every activity.
 */
class ActivityLogCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        LogUtils.instance.logInfo("QianxuanApp", "onActivityPaused")
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.instance.logInfo("QianxuanApp", "onActivityResumed")
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.instance.logInfo("QianxuanApp", "onActivityStarted")
        // Runs on every activity start, not only the first, so onAppStart is called again each
        // time any activity starts, including on moves between screens.
        PushAgent.getInstance(activity.application).onAppStart()
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.instance.logInfo("QianxuanApp", "onActivityDestroyed")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtils.instance.logInfo("QianxuanApp", "onActivityCreated")
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.instance.logInfo("QianxuanApp", "onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtils.instance.logInfo("QianxuanApp", "onActivitySaveInstanceState")
    }
}
