/*
 * Holds a number between a plus button and a minus button, and the number's text view is the only
 * place the value is stored. The number property parses that text back each time it is read.
 * setNumber and setNumberRange both update the text and enable or disable the two buttons against
 * the range. Only setNumber tells the listener about the change.
 */
package com.cymerio.howugo.ui.goods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.text.intValue
import app.service.dialog.MinusClickListener
import app.service.dialog.PlusClickListener
import app.service.dialog.PositionListener
import com.cymerio.howugo.R

//点击加号或减号修改数量
class NumberEditorView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var mPlusBtn: View
    private lateinit var mMinusBtn: View
    private lateinit var numberTv: TextView
    /**
     * By default any value from 0 up to Int.MAX_VALUE is allowed.
     */
    internal var numberRange = 0.rangeTo(Int.MAX_VALUE)
    private var onChangedListener: PositionListener? = null

    val number: Int
        get() = numberTv.text.toString().intValue()

    init {
        inflate(context, R.layout.component_number_editor, this)
        initViews()
    }

    fun setNumber(number: Int) {
        // Only the upper bound is enforced. With range 1..5, setNumber(8) shows 5, while
        // setNumber(0) still shows 0.
        numberTv.text = Math.min(number, numberRange.last).toString()
        // The buttons are checked against the unclamped argument, so for 8 the plus button is
        // disabled and the minus button is enabled.
        mPlusBtn.isEnabled = number < numberRange.last
        mMinusBtn.isEnabled = number > numberRange.first
        // The listener receives the value that is shown, so 5 in the example above.
        onChangedListener?.onPositionChanged(this.number)
    }

    fun setNumberRange(range: IntRange) {
        numberRange = range
        var preNumber = number
        if (preNumber > range.last) {
            numberTv.text = range.last.toString()
        } else if (preNumber == 0) {
            numberTv.text = range.first.toString()
        }
        mPlusBtn.isEnabled = number < range.last
        mMinusBtn.isEnabled = number > range.first
    }

    fun setOnChangedListener(listener: PositionListener?){
        this.onChangedListener = listener
    }

    private fun initViews() {
        mPlusBtn = findViewById(R.id.plusBtn)
        mPlusBtn.setOnClickListener(PlusClickListener(this))
        mMinusBtn = findViewById(R.id.minusBtn)
        mMinusBtn.setOnClickListener(MinusClickListener(this))
        numberTv = findViewById(R.id.number_tv)
        // The editor starts at 1 until a caller sets a number.
        numberTv.text = "1"
    }

}
