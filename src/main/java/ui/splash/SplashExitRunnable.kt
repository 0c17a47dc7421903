/*
 * Leaves the splash screen by starting the main activity first and then finishing the splash
 * activity.
 */
package ui.splash

import com.cymerio.howugo.splash.SplashActivity

class SplashExitRunnable(private val activity: SplashActivity) : Runnable {
    override fun run() {
        activity.startMainActivity()
        activity.finish()
    }
}
