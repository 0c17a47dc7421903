/*
 * Shows the buyer's orders as tabbed pages in a ViewPager and sends order actions from those pages
 * to a shared OrderDetailsViewModel. BaseActivity's setup must call initListeners before
 * initViews, because initListeners creates the adapter and reads the starting tab. onCreate wires
 * the model and its LiveData observers. Cancel and pay both run queryPayResult, and their results
 * come back through those observers. A chosen delivery address returns through onActivityResult
 * and is passed to modifyOrderAddress. A later intent with a non-negative "type" extra switches
 * tabs without rebuilding the activity.
 */
package com.cymerio.howugo.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.cymerio.component.address.model.UserAddress
import com.cymerio.howugo.R
import app.base.BaseActivity
import app.order.detail.OrderDetailsViewModel
import app.order.event.OrderEventStub
import app.order.ui.BuyerOrdersLoadingObserver
import app.order.ui.BuyerOrdersPageListener
import app.order.ui.BuyerOrdersPagerAdapter
import app.order.ui.BuyerOrdersPaidObserver
import app.order.ui.BuyerOrdersResultObserver
import app.order.ui.OrderPageCallback
import app.text.empty
import order.ui.action.BatchOrderListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/order/buyerOrders")
class BuyerOrdersActivity : BaseActivity(), OrderPageCallback, BatchOrderListener {

    companion object

    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    internal lateinit var pageAdapter: BuyerOrdersPagerAdapter
    /**
     * Tab index from the launching intent's "type" extra, 0 when the extra is absent; initViews
     * applies it once.
     */
    private var initialTab: Int = 0
    /**
     * Trade number passed to modifyOrderAddress; stays empty unless assigned elsewhere in this class.
     */
    private var tradeNo = String.empty()
    internal lateinit var ordersViewModel: OrderDetailsViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_buyer_orders
    }

    override fun initViews() {
        viewPager = findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = pageAdapter
            addOnPageChangeListener(BuyerOrdersPageListener(this@BuyerOrdersActivity))
        }
        tabLayout = findViewById(R.id.tab_layout)
        tabLayout.setupWithViewPager(viewPager)
        viewPager.setCurrentItem(initialTab)
    }

    override fun initListeners() {
        super.initListeners()
        // initViews reads both of these assignments, so this method must run first, or the
        // lateinit pageAdapter throws when initViews touches it.
        pageAdapter = BuyerOrdersPagerAdapter(supportFragmentManager)
        initialTab = intent.getIntExtra("type", 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 10 carries an address; anything else,
        // including a cancelled pick, is ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != 10) return
        data?.getParcelableExtra<UserAddress>("key_data")?.let {
            ordersViewModel.modifyOrderAddress(tradeNo, it.protoStr)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyAddress(event: OrderEventStub) {
        // this accessor never returns normally
        event.orderId
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra yields -1, so only an intent that names a tab moves the pager; false
        // jumps there without the swipe animation.
        val type = intent?.getIntExtra("type", -1) ?: -1
        if (type >= 0) {
            viewPager.setCurrentItem(type, false)
        }
    }

    private fun initViewModel() {
        // The model is scoped to this activity, so the same instance outlives configuration
        // changes, and each observer below is bound to this lifecycle.
        ordersViewModel = ViewModelProviders.of(this).get(OrderDetailsViewModel::class.java)
        ordersViewModel.cancelResultLiveData.observe(this, BuyerOrdersPaidObserver(this))
        ordersViewModel.switchLiveData.observe(this, BuyerOrdersLoadingObserver(this))
        ordersViewModel.orderResultLiveData.observe(this, BuyerOrdersResultObserver(this))
        ordersViewModel.launchWxPay(this)
    }

    override fun getCurrentPage(): Int = viewPager.currentItem

    override fun setCurrentPage(page: Int) = viewPager.setCurrentItem(page, false)

    override fun onCancelOrder(tradeNo: String) {
        // The loading bar is shown before the query. The false flag is the only difference from
        // onPay, and the outcome returns through the observers registered in initViewModel.
        showLoadingBar()
        ordersViewModel.queryPayResult(tradeNo, false)
    }

    override fun onPay(tradeNo: String) {
        showLoadingBar()
        ordersViewModel.queryPayResult(tradeNo, true)
    }

    /**
     * Reloads the orders of the page shown (the refund page has none to reload).
     */
    fun refreshOrders() {
        pageAdapter.getCachedFragment(viewPager.currentItem)?.reloadAllOrders()
    }

    override fun getDefaultStatusBarFlags(): Int = 192

    override fun finish() {
        // Every exit, including the back key, reports RESULT_OK to a caller that started this
        // screen for a result.
        setResult(Activity.RESULT_OK)
        super.finish()
    }
}
