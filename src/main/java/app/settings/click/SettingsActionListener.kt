package app.settings.click

import android.view.View
import com.cymerio.howugo.ui.settings.SettingsActivity

class SettingsActionListener(val activity: SettingsActivity) : View.OnClickListener {

    /**
     * Each click calls loadShowList on this activity.
     */
    override fun onClick(v: View) {
        activity.loadShowList()
    }
}
