/*
 * Opens LoginActivity for phone login from the tapped view's context.
 */
package login.platform

import android.view.View
import com.cymerio.auth.ui.LoginActivity

object OpenLoginListener : View.OnClickListener {
    override fun onClick(v: View) = LoginActivity.start(v.context)
}
