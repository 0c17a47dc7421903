/*
 * Hosts a single OrderDetailsFragment for one order, identified by the orderId and outTradeNo
 * extras, and sends that fragment's cancel and pay actions to a shared OrderDetailsViewModel. The
 * fragment is added only on first creation. payType and refresh look it up in R.id.container;
 * payType falls back to 0 and refresh does nothing when the fragment is missing or is not an
 * OrderPageView. The activity stays subscribed to EventBus from onCreate to onDestroy. It closes
 * on logout, after opening the login route, or when a payment event names either of its
 * identifiers.
 */
package com.cymerio.howugo.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tim.uikit.R
import app.base.BaseActivity
import app.log.LogUtils
import app.login.event.LogoutEvent
import app.order.detail.OrderDetailsFragment
import app.order.detail.OrderDetailsViewModel
import app.order.event.OrderPayEvent
import app.order.ui.OrderDetailsCancelObserver
import app.order.ui.OrderDetailsLoadingObserver
import app.order.ui.OrderDetailsPayObserver
import order.ui.action.BatchOrderListener
import order.ui.action.OrderPageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/order/details")
class OrderDetailsActivity : BaseActivity(), OrderPageView, BatchOrderListener {

    companion object {
        /**
         * Both ids travel as string extras under the same keys that onCreate and the ARouter
         * injector read back.
         */
        fun start(context: Context, orderId: String, outTradeNo: String) {
            context.startActivity(Intent().apply {
                putExtras(Bundle().apply {
                    putString("outTradeNo", outTradeNo)
                    putString("orderId", orderId)
                })
                setClass(context, OrderDetailsActivity::class.java)
            })
        }
    }

    @JvmField
    @Autowired(name = "orderId")
    var orderId: String? = null

    @JvmField
    @Autowired(name = "outTradeNo")
    var outTradeNo: String? = null

    lateinit var ordersViewModel: OrderDetailsViewModel

    override val payType: Int
        get() {
            val fragment =
                supportFragmentManager.findFragmentById(R.id.container) ?: return 0
            if (fragment is OrderPageView) {
                return fragment.payType
            }
            return 0
        }

    /**
     * Reloads the hosted details fragment.
     */
    override fun refresh() {
        (supportFragmentManager.findFragmentById(R.id.container) as? OrderPageView)?.refresh()
    }

    override fun getLayoutId(): Int = com.cymerio.howugo.R.layout.activity_order_details

    override fun onCancelOrder(tradeNo: String) {
        showLoadingBar()
        // Cancel and pay share queryPayResult and differ only in the boolean flag. The loading bar
        // is shown first, and the outcome returns through the observers set in initViewModel.
        ordersViewModel.queryPayResult(tradeNo, false)
    }

    override fun onPay(tradeNo: String) {
        showLoadingBar()
        ordersViewModel.queryPayResult(tradeNo, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1 is passed on to the container fragment;
        // other results stop after the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            supportFragmentManager.findFragmentById(R.id.container)
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On re-creation the FragmentManager restores the existing fragment, so adding one here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            orderId = intent?.getStringExtra("orderId")
            outTradeNo = intent?.getStringExtra("outTradeNo")
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    OrderDetailsFragment.newInstance(outTradeNo ?: "", orderId ?: "")
                ).commit()
        }
        EventBus.getDefault().register(this)
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        ARouter.getInstance().build("/login/login").navigation(this)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayOrder(event: OrderPayEvent) {
        LogUtils.instance.logDebug("OrderDetailsActivity", "onPayOrder ${event.orderId}")
        // The event's orderId is compared against both fields, so a match on either identifier
        // closes this screen.
        if (event.orderId == outTradeNo || event.orderId == orderId) {
            finish()
        }
    }

    private fun initViewModel() {
        // The model is activity-scoped, so it survives configuration changes, and each LiveData
        // observer is bound to this activity's lifecycle and stops with it.
        ordersViewModel = ViewModelProviders.of(this).get(OrderDetailsViewModel::class.java)
        ordersViewModel.cancelResultLiveData.observe(this, OrderDetailsPayObserver(this))
        ordersViewModel.orderResultLiveData.observe(this, OrderDetailsCancelObserver(this))
        ordersViewModel.switchLiveData.observe(this, OrderDetailsLoadingObserver(this))
        ordersViewModel.launchWxPay(this)
    }

    override fun getDefaultStatusBarFlags(): Int = 320
}
