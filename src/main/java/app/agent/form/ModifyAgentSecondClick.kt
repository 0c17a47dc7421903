package app.agent.form

import android.view.View
import com.cymerio.howugo.ui.agent.ModifyAgentActivity

/**
 * Click handler that only calls the activity's showMenu, whichever view was tapped.
 */
class ModifyAgentSecondClick(private val activity: ModifyAgentActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.showMenu()
    }

}
