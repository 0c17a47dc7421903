/*
 * Builds a styled dialog from the loading layout that lets callers change its text; it is not
 * cancelable unless asked.
 */
package app.progress

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.cymerio.ui.R

/**
 * The spinner with a message that screens show while they wait; back and an outside touch close it
 * only when it is cancelable.
 */
class LoadingDialog(context: Context, cancelable: Boolean = false) : Dialog(context, R.style.CustomBgDialog) {
    private val messageTv: TextView

    init {
        setContentView(R.layout.dialog_loading)
        // The layout must contain loading_msg; the view is kept for setMessage.
        messageTv = findViewById(R.id.loading_msg)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    fun setMessage(msg: CharSequence) {
        messageTv.text = msg
    }
}
