/*
 * Lifecycle hook for the feedback module that only logs a message when the application is created;
 * its delayed-create and terminate callbacks are empty.
 */
package com.cymerio.howugo.feedback

import android.app.Application
import app.AppLifecycle
import app.log.LogUtils

class FeedbackModule : AppLifecycle {
    override fun onCreate(context: Application) {
        LogUtils.logInfo("FeedbackModule", "onCreate feedback module")
    }

    override fun onDelayCreate(context: Application) {

    }

    override fun onTerminate() {

    }
}
