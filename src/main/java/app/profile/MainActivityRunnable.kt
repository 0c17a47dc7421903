/*
 * When run, selects the initial tab of the fragment's host only if that host is a MainActivity;
 * otherwise it does nothing.
 */
package app.profile

import com.cymerio.howugo.MainActivity

internal class MainActivityRunnable(private val fragment: ProfileFragment) : Runnable {
    override fun run() {
        val it = fragment.activity
        if (it is MainActivity) {
            it.selectInitialTab()
        }
    }
}
