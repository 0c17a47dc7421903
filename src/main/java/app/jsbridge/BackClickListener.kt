/*
 * Click handler that hands the click to the activity's goBackOrFinish.
 */
package app.jsbridge

import android.view.View
import com.cymerio.jsbridge.JsBridgeActivity

class BackClickListener(private val activity: JsBridgeActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.goBackOrFinish()
    }
}
