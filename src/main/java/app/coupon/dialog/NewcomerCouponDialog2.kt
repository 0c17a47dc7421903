/*
 * Shows the newcomer coupon as a cancelable, full-width dialog pinned to the bottom of the screen.
 * onCreate sets the style, and onCreateView inflates the layout, stores the three text views and
 * attaches the close and content click listeners. initData gets the view model and subscribes two
 * observers, and onActivityCreated sizes the window and asks the view model to fetch the coupon.
 * The observers and listeners are each handed this dialog instance, so the views and the view
 * model must be assigned before any of them run.
 */
package app.coupon.dialog

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseDialogFragment
import app.coupon.viewmodel.NewcomerViewModel
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.coupon.R

@Route(path = "/newcomer/couponDialog")
class NewcomerCouponDialog2 : BaseDialogFragment() {
    /**
     * Assigned in onCreateView; as with the other lateinit fields here, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var mNewcomerMoney: TextView
    internal lateinit var mNewcomerDiscountTime: TextView
    internal lateinit var mCouponStatus: TextView
    /**
     * Assigned only in initData, which must run before onActivityCreated, because that method
     * calls fetchNewcomerCoupon on it.
     */
    internal lateinit var mViewModel: NewcomerViewModel

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            val window = window
            if (window != null) {
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.setWindowAnimations(R.style.DialogUpDownAnimation)
                // The attributes object is edited first and then assigned back, because the new
                // width and height only take effect once they are set on the window.
                window.attributes = lp
                window.setGravity(Gravity.BOTTOM)

            }
        }
        mViewModel.fetchNewcomerCoupon()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomBgDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(R.layout.dialog_newcomer_coupon_list, container, false)
        contentView.findViewById<View>(R.id.close_btn).setOnClickListener(CloseClickListener2(this))
        mNewcomerMoney = contentView.findViewById(R.id.tvCouponPrice)
        mNewcomerDiscountTime = contentView.findViewById(R.id.tvCouponAvailableTime)
        mCouponStatus = contentView.findViewById(R.id.tvCouponStatus)
        contentView.findViewById<RelativeLayout>(R.id.rlNewcomerContent).apply {
            setOnClickListener(WebLinkClickListener(this, this@NewcomerCouponDialog2))
        }
        return contentView
    }

    override fun initData() {
        // ViewModelProviders.of(this) scopes the view model to this dialog fragment rather than to
        // its activity.
        mViewModel = ViewModelProviders.of(this).get(NewcomerViewModel::class.java)
        // Both observers are bound to this fragment's lifecycle, so LiveData stops delivering to
        // them once it is destroyed.
        mViewModel.couponModel.observe(this, DiscountObserver(this))
        mViewModel.newcomerCoupon.observe(this, CouponStateObserver(this))
    }

    internal fun buildDiscountText(): CharSequence {
        val discountStr = "¥?"
        val discountSpannable = SpannableString(discountStr).apply {
            // In the two-character string "¥?", the range 1 to 2 covers only the question mark,
            // which becomes 25dp and bold while the currency sign keeps the default style.
            setSpan(AbsoluteSizeSpan(25, true), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return discountSpannable
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
