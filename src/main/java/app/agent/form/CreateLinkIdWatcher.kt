/*
 * Keeps the id field's counter current: after every edit it passes the new length (0 for null
 * text) and a limit of 20 to the activity's updateCountTextFrom.
 */
package app.agent.form

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.CreateLinkActivity

class CreateLinkIdWatcher(private val activity: CreateLinkActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val countTv = activity.findViewById<TextView>(R.id.idLimitTv)
        activity.updateCountTextFrom(countTv, s?.length ?: 0, 20)
    }
}
