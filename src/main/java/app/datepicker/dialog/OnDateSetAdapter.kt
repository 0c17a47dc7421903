package app.datepicker.dialog

import android.app.DatePickerDialog

/**
 * Passes the dialog's result on to the owning fragment's listener.
 */
class OnDateSetAdapter(val owner: DatePickerFragment) : DatePickerDialog.OnDateSetListener {

    // DatePicker months are zero-based; the listener gets them one-based
    override fun onDateSet(picker: android.widget.DatePicker?, year: Int, month: Int, day: Int) {
        owner.listener?.onDateSelected(year, month + 1, day);
    }

}
