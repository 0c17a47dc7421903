/*
 * A compact plus/minus counter that inflates its own layout and holds the current count as text in
 * a TextView, so the number getter parses that text on every read. The plus and minus buttons get
 * click listeners that are handed this view, and the number setter and setNumberRange both refresh
 * which buttons are enabled against numberRange. The setter reports each change to
 * onChangedListener.
 */
package com.cymerio.howugo.ui.shopping

import app.text.intValue

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.shopping.cart.ui.NumberChangeListener
import app.shopping.cart.ui.NumberDecreaseListener
import app.shopping.cart.ui.NumberIncreaseListener
import com.cymerio.howugo.R
import kotlin.math.min

@SuppressLint("SetTextI18n")
class NumberEditorSmallView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private lateinit var mPlusBtn: View
    private lateinit var mMinusBtn: View
    private lateinit var numberTv: TextView

    internal var onChangedListener: NumberChangeListener? = null
    /**
     * Starts as 0..Int.MAX_VALUE until setNumberRange narrows it.
     */
    internal var numberRange: IntRange = 0..Int.MAX_VALUE

    var number: Int
        get() = numberTv.text.toString().intValue()
        set(value) {
            // The text is capped at range.last, but the button checks below use the raw value; for
            // range 1..5 and value 8, the text shows 5, plus is disabled and minus is enabled.
            numberTv.text = min(value, numberRange.last).toString()
            mPlusBtn.isEnabled = value < numberRange.last
            mMinusBtn.isEnabled = value > numberRange.first
            // Reports the value read back from the text, so the listener sees the capped number (5
            // in the example above), not the raw argument.
            onChangedListener?.onCountChanged(number)
        }

    fun setNumberRange(range: IntRange) {
        this.numberRange = range
        if (number > range.last) {
            numberTv.text = range.last.toString()
        } else if (number == 0) {
            numberTv.text = range.first.toString()
        }
        mPlusBtn.isEnabled = this.number < range.last
        mMinusBtn.isEnabled = this.number > range.first
    }

    fun setOnChangedListener(listener: NumberChangeListener?) {
        onChangedListener = listener
    }

    init {
        View.inflate(context, R.layout.number_editor_small_view_layout, this)
        initViews()
    }

    private fun initViews() {
        mPlusBtn = findViewById<View>(R.id.plus_button).apply {
            setOnClickListener(NumberIncreaseListener(this@NumberEditorSmallView))
        }
        mMinusBtn = findViewById<View>(R.id.minus_button).apply {
            setOnClickListener(NumberDecreaseListener(this@NumberEditorSmallView))
        }
        numberTv = findViewById<TextView>(R.id.number_tv).also {
            // The count shows 1 until the setter or setNumberRange changes it.
            it.text = "1"
        }
    }
}
