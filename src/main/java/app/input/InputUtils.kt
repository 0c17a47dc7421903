/*
 * Shows and hides the soft keyboard through InputMethodManager; a null context or a missing
 * service makes each call do nothing.
 */
package app.input

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers.
 */
object InputUtils {

    fun hideSoftInput(context: Context?, view: View) {
        // Hiding goes by the view's window token, so any view in the window works.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses the view and shows the keyboard for it.
     */
    fun showKeyboard(context: Context?, view: View?) {
        view ?: return
        // Focus comes first so that the keyboard attaches to this view.
        view.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the keyboard of the focused view, or of the window when nothing has focus.
     */
    fun hideSoftInput(activity: Activity) {
        hideSoftInput(activity, activity.currentFocus ?: activity.window.decorView)
    }

    /**
     * Alias for hideSoftInput with the same arguments.
     */
    fun hideKeyboard(context: Context?, view: View) = hideSoftInput(context, view)

    /**
     * A null activity does nothing.
     */
    fun hideKeyboard(activity: Activity?) {
        activity?.let { hideSoftInput(it) }
    }

    /**
     * Shows the keyboard for the view even where the system would not show it by itself.
     */
    fun showInputForce(context: Context?, view: View?) {
        view ?: return
        view.requestFocus()
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden, unlike SHOW_IMPLICIT
        // above.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
}
