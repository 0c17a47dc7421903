/*
 * Shows a PreviewOrderFragment for a list of goods and optional coupons passed in the launching
 * intent, and closes if it is launched without extras. The fragment receives the intent's whole
 * extras bundle, gets every forwarded activity result and handles the back key through goBack.
 * From onCreate to onDestroy the activity listens on EventBus for logout, which opens the login
 * route and finishes.
 */
package com.cymerio.howugo.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.CouponActive
import com.tencent.qcloud.tim.uikit.R
import app.base.BaseActivity
import app.base.BaseFragment
import app.log.LogUtils
import app.login.event.LogoutEvent
import app.order.confirm.goods.OrderGoodsModel
import app.order.preview.PreviewOrderFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/goods/previewOrder")
class PreviewOrderActivity : BaseActivity() {

    companion object {

        fun start(context: Context,
                  goodsList: List<OrderGoodsModel>,
                  coupons: Map<Int, CouponActive>? = null) {
            context.startActivity(Intent().apply {
                setClass(context, PreviewOrderActivity::class.java)
                putExtras(Bundle().apply {
                    // A Bundle needs an ArrayList, so the goods list is copied into one. Coupons
                    // go in as a HashMap for putSerializable, and only when there is at least one.
                    putParcelableArrayList("goods_list", ArrayList(goodsList))
                    if (!coupons.isNullOrEmpty()) {
                        putSerializable("coupon_compose", HashMap(coupons))
                    }
                })
            })
        }
    }

    override fun getLayoutId(): Int = com.cymerio.howugo.R.layout.activity_prev_order

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the container fragment, whatever its request or result
        // code.
        supportFragmentManager.findFragmentById(R.id.container)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The container fragment must be a BaseFragment or this cast throws; when no fragment is
        // attached, normal back handling runs.
        val f = supportFragmentManager.findFragmentById(R.id.container) as BaseFragment?
        if (f != null) {
            f.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Returning here also skips the EventBus registration below.
            if (intent?.extras == null) {
                finish()
                LogUtils.instance.logInfo("PreviewOrderActivity", "onCreate no extras")
                return
            }
            supportFragmentManager.beginTransaction().add(
                R.id.container, PreviewOrderFragment.newInstance(intent!!.extras!!)
            ).commit()
        }
        EventBus.getDefault().register(this)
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

    override fun getDefaultStatusBarFlags(): Int = 192
}
