/*
 * Opens a date picker preset from the birthday text currently shown.
 */
package app.account.profile

import app.text.intValue

import android.view.View
import android.widget.TextView
import app.datepicker.dialog.DatePickerFragment
import app.text.isAllDigits

class BirthClickListener(private val birthView: TextView, private val fragment: AccountFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // The picker is shown only while the fragment has a fragment manager.
        if(fragment.fragmentManager != null) {
            // Split the shown birthday into its numeric parts to preset the picker
            val date =
                birthView.text.toString().split("-").filter { s -> s.isAllDigits() }.map { s -> s.intValue()  }
            // Non-digit parts are dropped and missing ones become null: "1990-05-12" yields three
            // numbers, while "abc-05-12" yields only two, which are passed as year and month.
            DatePickerFragment.newInstance(fragment, date.getOrNull(0), date.getOrNull(1), date.getOrNull(2)).show(fragment.fragmentManager!!)
        }
    }

}
