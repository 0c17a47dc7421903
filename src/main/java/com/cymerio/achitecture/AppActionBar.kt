/*
 * A custom action bar: it inflates layout_actionbar into this RelativeLayout, reads the
 * AppActionBar styled attributes into private fields, and then applies them to a back button, a
 * title and a right image. The fields only carry XML values from initPotential to initViews. After
 * construction, the public setters change the child views directly. The init order matters,
 * because the children must exist before initViews looks them up.
 */
package com.cymerio.achitecture

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cymerio.ui.R

class AppActionBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : RelativeLayout(context, attrs, defStyleAttrs) {

    private lateinit var mBackBtn: ImageView
    lateinit var mTitleTv: TextView
    private lateinit var mRightBtn: ImageView
    private var backListener: OnClickListener? = null


    /**
     * These hold the XML values. Zero or null means the attribute was absent, and initViews then
     * keeps whatever the inflated layout already sets.
     */
    private var actionTitle: CharSequence? = null
    private var titleTextSize: Float = 0.toFloat()
    private var titleTextColor: Int = 0
    private var actionBg: Int = 0
    private var backRes: Int = 0
    private var hideLeftIcon: Boolean = false

    private var rightRes: Int = 0

    val backIcon: ImageView
        get() = mBackBtn

    val title: CharSequence
        get() = mTitleTv.text

    val rightLayout: View
        get() = mRightBtn


    init {
        // Inflation must come first, because initViews finds back_btn, action_bar_title and
        // right_btn among the children this adds, and assigning its lateinit views would fail
        // without them.
        View.inflate(context, R.layout.layout_actionbar, this)
        initPotential(context, attrs)
    }


    private fun initPotential(context: Context?, attrs: AttributeSet?) {
        // Without attributes or a context the fields keep their defaults, but initViews still runs
        // so that the lateinit views get assigned.
        if (attrs != null && context != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AppActionBar)
            try {
                actionTitle = a.getText(R.styleable.AppActionBar_actionTitle)
                titleTextSize = a.getDimension(R.styleable.AppActionBar_titleTextSize, 0f)
                titleTextColor = a.getColor(R.styleable.AppActionBar_titleTextColor, 0)
                actionBg = a.getResourceId(R.styleable.AppActionBar_actionBg, 0)
                backRes = a.getResourceId(R.styleable.AppActionBar_actionBackRes, 0)
                hideLeftIcon = a.getBoolean(R.styleable.AppActionBar_hideLeftIcon, false)
                rightRes = a.getResourceId(R.styleable.AppActionBar_rightImgRes, 0)
            } finally {
                // Recycling in finally returns the TypedArray even when one of the reads throws.
                a.recycle()
            }
        }
        initViews()
    }


    private fun initViews() {
        mBackBtn = findViewById(R.id.back_btn)
        mTitleTv = findViewById(R.id.action_bar_title)
        mRightBtn = findViewById(R.id.right_btn)
        // backListener is still null here, since no setter can run before construction ends. The
        // handler is installed later by setOnBackListener.
        mBackBtn.setOnClickListener(backListener)
        actionTitle?.let { mTitleTv.text = it }
        if (titleTextColor != 0) mTitleTv.setTextColor(titleTextColor)
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        if (titleTextSize != 0f) mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        if (actionBg != 0) setBackgroundColor(actionBg)

        if (backRes != 0) mBackBtn.setImageResource(backRes)
        if (rightRes != 0) mRightBtn.setImageResource(rightRes)

        // GONE rather than INVISIBLE, so the hidden back button takes no room in the layout.
        if (hideLeftIcon) mBackBtn.visibility = View.GONE
    }

    /**
     * 设置返回按钮的点击监听
     *
     * @param listener 点击事件监听器
     */
    fun setOnBackListener(listener: OnClickListener) {
        backListener = listener
        mBackBtn.setOnClickListener(backListener)
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        mRightBtn.setImageResource(resId)
        // An id of 0 hides the right button. Any other id shows it, even if it was hidden before.
        mRightBtn.visibility = if (resId != 0) View.VISIBLE else View.GONE
    }

    fun setTitle(@StringRes resId: Int) {
        mTitleTv.setText(resId)
    }

    fun setTitle(title: CharSequence) {
        mTitleTv.text = title
    }
}
