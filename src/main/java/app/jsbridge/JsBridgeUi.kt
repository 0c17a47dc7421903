/*
 * Lets the bridge set the screen title and configure the action bar.
 */
package app.jsbridge

import com.cymerio.jsbridge.module.ActionBarUi

interface JsBridgeUi {
    fun setTitle2(title: CharSequence)
    fun setActionBarUi(actionBarUi: ActionBarUi)
}
