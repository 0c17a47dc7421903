/*
 * Callback that receives the picked date, with a one-based month.
 */
package app.datepicker.dialog

interface DateSelectionListener {
    public abstract fun onDateSelected(year: Int, month: Int, day: Int);
}
