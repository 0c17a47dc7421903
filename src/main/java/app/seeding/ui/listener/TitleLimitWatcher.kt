/*
 * Refreshes the title limit label and the send button after each title edit.
 */
package app.seeding.ui.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.CreateSeedingActivity

class TitleLimitWatcher(private val activity: CreateSeedingActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as length 0.
        activity.showTitleLimit(activity.findViewById<TextView>(R.id.titleLimitTv), s?.length ?: 0)
        // The send button is refreshed after the label, on every change, since its state can
        // depend on the title.
        activity.updateSendButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
