/*
 * Shows a modal dialog for editing one text value whose length must fall within lengthRange, and
 * passes the text to a SignatureSubmitListener on save. onCreate sizes the window and wires the
 * buttons and a text watcher to small listener classes that call back into this dialog.
 * updateCount turns the current length into the counter text and the save and clear button states.
 * onStart focuses the field and shows the keyboard after a delay, while dismiss and onStop hide
 * it. Back presses and outside touches do not close it, so only the cancel and save buttons can.
 */
package app.account.profile

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import d.i.h.device.ScreenUtil
import app.input.InputUtils
import app.ui.ext.setCursorText
import com.tencent.qcloud.tim.uikit.R

/**
 * lengthRange.last sets both the counter's maximum and the choice between one and three lines.
 */
class SignatureDialog constructor(context: Context, private val lengthRange: IntRange, private val defaultValue: String,
                                  private val title: String, private val hintText: String, val listener: SignatureSubmitListener)
    : Dialog(context, R.style.SignatureDialog) {
    /**
     * Public so the listener classes and ShowKeyboardRunnable can read it and clear it.
     */
    lateinit var signatureEditText: EditText
    internal lateinit var countTextView: TextView
    private lateinit var saveButton: View
    private lateinit var clearButton: View

    override fun dismiss() {
        InputUtils.hideKeyboard(context, signatureEditText)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature)
        val wl = window?.attributes
        wl?.run {
            // The dialog takes 90% of the screen width; for example, 1080 becomes 972.0 and then
            // 972 after truncation.
            val width = ScreenUtil.getScreenWidth() * 0.9
            this.width = width.toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = wl
        findViewById<TextView>(R.id.title_tv).apply {
            text = title
        }
        saveButton = findViewById<View>(R.id.save_tv).apply {
            setOnClickListener(SignatureSaveClickListener(this@SignatureDialog))
        }
        findViewById<View>(R.id.cancel_btn).apply {
            setOnClickListener(SignatureCancelClickListener(this@SignatureDialog))
        }
        clearButton = findViewById<View>(R.id.clear_iv).apply {
            setOnClickListener(SignatureResetClickListener(this@SignatureDialog))
        }
        signatureEditText = findViewById<EditText>(R.id.signature_et).apply {
            hint = hintText
            // Long limits get a multi-line input
            if (lengthRange.last > 20) {
                setLines(3)
                maxLines = 3
            } else {
                setLines(1)
                maxLines = 1
                setSingleLine()
            }
            // Set before the watcher is added, so the starting count comes from the explicit
            // updateCount call below and not from the watcher.
            setCursorText(defaultValue)
        }
        signatureEditText.addTextChangedListener(SignatureTextWatcher(this))
        // saveButton, clearButton and the edit text must already be assigned here, because
        // updateCount reads all three.
        countTextView = findViewById<TextView>(R.id.tv_count).apply {
            updateCount(this@apply, signatureEditText.text.length)
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()
        signatureEditText.isFocusable = true
        signatureEditText.isFocusableInTouchMode = true
        signatureEditText.requestFocus()
        // Runs ShowKeyboardRunnable 500 ms after start, once requestFocus above has been called.
        signatureEditText.postDelayed(ShowKeyboardRunnable(this), 500)
    }

    override fun onStop() {
        InputUtils.hideKeyboard(context, signatureEditText)
        super.onStop()
    }

    /**
     * Formats count against lengthRange.last and colors only the leading digits, starting at index
     * 0. With 1..30, a count of 12 colors two characters in the fixed color and enables save. A
     * count of 0 or 31 colors the digits red and disables save.
     */
    internal fun updateCount(tv_count: TextView, count: Int) {
        val countStr = context.getString(R.string.cs_signature_count_edit_hint, count, lengthRange.last)
        val spannable = SpannableString(countStr)
        if (lengthRange.contains(count)) {
            saveButton.isEnabled = true
            val color = Color.parseColor("#333333")
            val countSpan = ForegroundColorSpan(color)
            spannable.setSpan(countSpan, 0, count.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            saveButton.isEnabled = false
            val color = Color.RED
            val countSpan = ForegroundColorSpan(color)
            spannable.setSpan(countSpan, 0, count.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv_count.text = spannable

        // The clear button is only offered for non-empty single-line input
        clearButton.isVisible = signatureEditText.maxLines == 1
                && count > 0
    }

    companion object {
        /**
         * Plain factory that passes its arguments straight to the constructor.
         */
        fun create(context: Context, txtLenRange: IntRange, defaultVal: String,
                   title: String, hint: String, listener: SignatureSubmitListener): SignatureDialog {
            return SignatureDialog(context, txtLenRange, defaultVal, title, hint, listener)
        }
    }
}
