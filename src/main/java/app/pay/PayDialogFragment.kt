/*
 * Bottom-sheet dialog that lets the user pick WeChat Pay or Alipay for a trade and then runs the
 * payment. create stores tradeNo and payType in the arguments, onInitViews reads them back, and
 * onActivityCreated uses payType to choose which selector tick is shown first. The two selector
 * listeners only toggle those ticks, so tick visibility is the shared state that pay reads to
 * choose the channel. pay asks OrderService for payment parameters and lets PayRequestMapper start
 * the SDK call. The result goes to PayResultConsumer, or a failure goes to PayErrorConsumer, and
 * both dismiss the dialog.
 */
package app.pay

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseDialogFragment
import app.order.api.OrderService
import app.pay2.PayApi
import com.cymerio.howugo.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PayDialogFragment : BaseDialogFragment() {

    companion object {
        fun create(tradeNo: String, payType: Int): PayDialogFragment {
            return PayDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("payType", payType)
                    putString("tradeNo", tradeNo)
                }

            }
        }
    }

    /**
     * Set in onInitViews. Because it is lateinit, reading it before then throws.
     */
    internal lateinit var tradeNo: String

    /**
     * Registered against the activity in onCreate and unregistered in onDestroy. PayRequestMapper
     * also uses it to start either SDK call.
     */
    internal val wxPayApi = PayApi("YOUR_WECHAT_APP_ID")

    /**
     * Holds the pay request so onDestroy can dispose it and stop callbacks from reaching a dialog
     * that is gone.
     */
    private val disposables = CompositeDisposable()

    // 1 = WeChat Pay, 2 = Alipay
    internal var payType: Int = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        // Full-width sheet anchored to the bottom of the screen
        dialog?.window?.apply {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            setWindowAnimations(R.style.DialogUpDownAnimation)
            attributes = layoutParams
            setGravity(Gravity.BOTTOM)
        }

        requireView().findViewById<TextView>(R.id.aliPayBtn).setOnClickListener(AliPaySelectListener(this))
        requireView().findViewById<TextView>(R.id.wxPayBtn).setOnClickListener(WxPaySelectListener(this))
        // Only payType 1 shows the WeChat tick. Any other value, including 2, shows the Alipay
        // tick, so exactly one tick is visible.
        requireView().findViewById<ImageView>(R.id.wxSelector).visibility = if (payType == 1) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.aliPaySelector).visibility = if (payType == 1) View.GONE else View.VISIBLE
        requireView().findViewById<Button>(R.id.payBtn).setOnClickListener(PayButtonListener(this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomBgDialog)
        // If the fragment is not attached, activity is null and registration is skipped.
        activity?.run { wxPayApi.register(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_pay, container, false)
        view.findViewById<View>(R.id.ivClose).setOnClickListener(CloseClickListener(this))
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        wxPayApi.unregister()
        disposables.dispose()
    }

    override fun onInitViews() {
        // getInt returns 0 for a missing key, so the 1 fallback applies only when arguments itself
        // is null.
        payType = arguments?.getInt("payType") ?: 1
        tradeNo = arguments?.getString("tradeNo") ?: ""
    }

    internal fun pay() {
        // The visible selector decides the channel: 1 = WeChat Pay, 2 = Alipay
        val payType = if (requireView().findViewById<ImageView>(R.id.wxSelector).visibility == View.VISIBLE)
            1 else 2
        // The 15 second timeout sits before flatMap, so it limits the order request and not the
        // SDK step.
        val disposable = OrderService().payOrder(tradeNo, payType)
                .timeout(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(PayRequestMapper(this, payType))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PayResultConsumer(this, payType), PayErrorConsumer(this))
       disposables.add(disposable)
    }

    fun show(manager: FragmentManager?) {
        // A null manager is ignored and nothing is shown.
        if (manager != null) {
            super.show(manager, "PayDialogFragment")
        }
    }

}
