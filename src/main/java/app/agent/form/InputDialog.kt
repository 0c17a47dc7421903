/*
 * A text-entry dialog that cannot be cancelled by back or outside touch. onCreate sizes the
 * window, wires the save, cancel and clear buttons and a text watcher, and fills the counter
 * through updateCount, which enables save only while the length is inside txtLenRange. onStart
 * focuses the field and shows the keyboard after 500 ms, while dismiss and onStop hide it. Save
 * hands the text to listener.
 */
package app.agent.form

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
import app.ui.ext.setCursorText
import com.tencent.qcloud.tim.uikit.R
import d.i.h.device.ScreenUtil
import app.input.InputUtils

/**
 *
 *  文本长度范围
 *  默认值
 *  点击保存后文本输入回调
 */
class InputDialog(
    context: Context,
    val txtLenRange: IntRange,
    val defaultVal: String,
    private val title: String,
    private val hintTxt: String,
    val listener: TextInputCallback
) : Dialog(context, R.style.TransparentDialog) {

    /**
     * These are public so the click and keyboard helpers in this package can reach them; they are
     * assigned in onCreate, so touching them earlier throws.
     */
    lateinit var mSignatureEt: EditText
    lateinit var mCountTv: TextView
    private lateinit var mSaveBtn: View
    private lateinit var mClearBtn: View

    override fun dismiss() {
        InputUtils.hideSoftInput(context, mSignatureEt)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input)
        //宽、高
        val lp = window?.attributes?.apply {
            // The dialog takes 90% of screen width; e.g. a screen 1080 px wide gives 972.
            width = (ScreenUtil.getScreenWidth() * 0.9).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = lp

        findViewById<TextView>(R.id.title_tv).text = title
        mSaveBtn = findViewById<View>(R.id.save_btn).apply {
            setOnClickListener(InputDialogSaveClick(this@InputDialog))
        }
        findViewById<View>(R.id.cancel_btn).apply {
            setOnClickListener(InputDialogCancelClick(this@InputDialog))
        }
        //清空
        mClearBtn = findViewById<View>(R.id.clear_btn).apply {
            setOnClickListener(InputDialogClearClick(this@InputDialog))
        }
        //EditText
        mSignatureEt = findViewById<EditText>(R.id.signature_et).apply {
            hint = hintTxt
            // A range whose upper bound is above 20 gets a three-line box; otherwise the field is
            // single-line, which is the only case where updateCount can show the clear button.
            if (txtLenRange.last > 20) {
                setLines(3)
                maxLines = 3
            } else {
                setLines(1)
                maxLines = 1
                setSingleLine()
            }
            setCursorText(defaultVal)
            addTextChangedListener(InputDialogTextWatcher(this@InputDialog))
        }
        //提示
        mCountTv = findViewById<TextView>(R.id.count_tv).apply {
            // This runs after mSaveBtn and mClearBtn are assigned above, because updateCount
            // touches both.
            updateCount(this, mSignatureEt.text.length)
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()
        mSignatureEt.isFocusable = true
        mSignatureEt.isFocusableInTouchMode = true
        mSignatureEt.requestFocus()
        // The keyboard is shown through a delayed runnable instead of directly, after focus is
        // requested.
        mSignatureEt.postDelayed(InputDialogShowKeyboard(this), 500)
    }

    override fun onStop() {
        InputUtils.hideSoftInput(context, mSignatureEt)
        super.onStop()
    }

    /**
     * 更新字数提示
     */

    fun updateCount(view: TextView, count: Int) {
        // The counter text comes from a string resource filled with the current length and the
        // range's upper bound.
        val showContent = context.getString(R.string.seller_signature_limit, count, txtLenRange.last)
        val content = SpannableString(showContent)
        // Example with range 1..15: a length of 0 or 16 turns the count red and disables save,
        // while 15 is accepted in grey.
        if (txtLenRange.contains(count)) {
            mSaveBtn.isEnabled = true
            val color = Color.parseColor("#333333")
            // Only the first count.toString().length characters are coloured; e.g. a count of 12
            // colours two characters.
            content.setSpan(ForegroundColorSpan(color), 0, count.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            mSaveBtn.isEnabled = false
            content.setSpan(ForegroundColorSpan(Color.RED), 0, count.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = content
        // Clear shows only for a single-line field that holds text.
        mClearBtn.visibility = if (mSignatureEt.maxLines == 1 && count > 0) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(context: Context, txtLenRange: IntRange, defaultVal: String, title: String, hint: String, listener: TextInputCallback): InputDialog {
            return InputDialog(context, txtLenRange, defaultVal, title, hint, listener)
        }
    }
}
