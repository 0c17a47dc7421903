/*
 * Result screen shown after a payment. create stores the trade id, pay type and status in the
 * arguments, and readArguments copies them into fields. onViewCreated wires the two buttons and
 * calls loadStatus. loadStatus queries the pay status off the main thread and hands the reply to
 * PayStatusConsumer or StatusErrorConsumer. Those either call showStatus, which fills the content
 * area with a coupon page or the recommendation list, or open the buyer orders list and go back.
 */
package app.pay

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.base.BaseFragment
import app.order.api.OrderService
import app.text.empty
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.model.PayStatus
import com.cymerio.howugo.ui.shopping.RecommendListFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PayResultFragment : BaseFragment() {

    companion object {
        fun create(outTradeId: String, payType: Int, status: Int): PayResultFragment =
                PayResultFragment().apply {
                    arguments = Bundle().apply {
                        putString("tradeId", outTradeId)
                        putInt("payType", payType)
                        putInt("status", status)
                    }
                }
    }

    /**
     * Status given by the caller. When the query reports a failure, PayStatusConsumer shows
     * pay_fail for 0 and pay_error for any other value.
     */
    internal var status: Int = 0

    internal var payType: Int = 1

    /**
     * Used both for the status query and for the order details button.
     */
    internal var tradeId: String = String.empty()

    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.fragment_pay_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.orderBtn)
                .setOnClickListener(OrderDetailsClickListener(this))

        requireView().findViewById<TextView>(R.id.backBtn2)
                .setOnClickListener(BuyerOrdersClickListener(this))

        // Runs after the listeners are set, and the reply may arrive at any later time.
        loadStatus()
    }

    override fun readArguments() {
        super.readArguments()
        status = arguments?.getInt("status") ?: 0
        tradeId = arguments?.getString("tradeId") ?: String.empty()
        // The fallback 0 differs from the field's initial 1. It only matters when arguments is
        // null, since getInt already returns 0 for a missing key.
        payType = arguments?.getInt("payType") ?: 0
    }

    private fun loadStatus() {
        val disposable = OrderService().queryPayStatus(tradeId, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PayStatusConsumer(this), StatusErrorConsumer(this))
        disposables.add(disposable)
    }

    internal fun showStatus(status: PayStatus) {
        // First orders get the gift-coupon page, others the recommendation list
        if (status.isFirstOrder()) {
            childFragmentManager.beginTransaction().run {
                // navigation returns an untyped result, so this cast throws if the route does not
                // produce a BaseFragment.
                replace(R.id.content_layout, ARouter.getInstance().build("/coupon/firstOrderGift")
                        .withString("couponPayLoad", status.couponPayload)
                        .navigation(context) as BaseFragment)
                commit()
            }
        } else {
            childFragmentManager.beginTransaction().run {
                replace(R.id.content_layout, RecommendListFragment.create())
                commit()
            }
        }
    }

    override fun initView(rootView: View) {
    }

    override fun onDestroyView() {
        // clear cancels a pending query when the view goes, so the consumers never touch a
        // destroyed view, and the composite stays usable for a new view.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // dispose ends the composite for good once the fragment itself is destroyed.
        disposables.dispose()
        super.onDestroy()
    }
}
