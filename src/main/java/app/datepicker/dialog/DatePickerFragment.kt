/*
 * Shows a date picker dialog that opens on a given or current date, caps the choice at today and
 * passes the picked date to a DateSelectionListener through OnDateSetAdapter. newInstance turns a
 * one-based month into the zero-based month that Calendar and DatePickerDialog use, and
 * OnDateSetAdapter turns it back, so callers see one-based months at both ends.
 */
package app.datepicker.dialog

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.Calendar

/**
 * year, month and day are each optional. month is zero-based, and any null field falls back to the
 * current date.
 */
class DatePickerFragment(val listener: DateSelectionListener?, val year: Int?, val month: Int?, val day: Int?) : DialogFragment() {
    // The system recreates the picker through this constructor, without a listener; it then closes.
    constructor() : this(null, null, null, null)

    fun show(manager: FragmentManager) {
        super.show(manager, "DatePickerDialogFragment");
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        // Only the given fields overwrite the current date. Calendar is lenient by default, so
        // month 1 with day 31, for example, rolls over into March.
        var currentDate: Calendar = Calendar.getInstance()
        if (year !== null) currentDate.set(Calendar.YEAR, year)
        if (month !== null) currentDate.set(Calendar.MONTH, month)
        if (day !== null) currentDate.set(Calendar.DAY_OF_MONTH, day)
        val activity: FragmentActivity = getActivity()!!;
        val listener: OnDateSetAdapter = OnDateSetAdapter(this);
        val year = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH)
        val day = currentDate.get(Calendar.DAY_OF_MONTH);
        var dialog: DatePickerDialog = DatePickerDialog(activity, listener, year, month, day);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) restrictMaxDateToToday(dialog.datePicker);
        return dialog;
    }

    fun restrictMaxDateToToday(datePicker: DatePicker) {
        val today = Calendar.getInstance();
        // The limit is the moment of this call, so no later day can be picked.
        datePicker.maxDate = today.timeInMillis
    }

    override fun onDestroyView() {
        super.onDestroyView();

    }

    companion object {
        // month is one-based here and stored zero-based for Calendar
        fun newInstance(listener: DateSelectionListener, year: Int?, month: Int?, day: Int?): DatePickerFragment {
            val monthBox: Int?;
            // For example, 1 becomes 0 and 12 becomes 11, while 0 or less clamps to 0.
            if (month !== null) monthBox = Math.max(0, month - 1);
            else monthBox = null;
            return DatePickerFragment(listener, year, monthBox, day);
        }
    }
}
