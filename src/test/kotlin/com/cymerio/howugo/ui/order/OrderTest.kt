/*
 * Exercises the order flows end to end under Robolectric: checkout preview and submit, paying
 * through the WeChat and Alipay SDKs, the buyer's order tabs, order details, refunds and coupons,
 * all against backend.state. The helpers build preview lines from the seeded skus, walk a view
 * tree for visible text, and open screens through ARouter routes, then build the activity from the
 * recorded start intent. Each test signs in first (10001 by default, 10002 holds the seeded
 * orders) and makes WeChat appear installed where a payment is submitted. It then clicks, idles
 * until a text, a finishing screen or a backend change shows, and checks orders, stock, carts and
 * coupons in backend.state.
 */
package com.cymerio.howugo.ui.order

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.login.LoginManager
import app.network.H5UrlProvider
import app.order.batch.BatchOrdersDialogFragment
import androidx.viewpager.widget.ViewPager
import app.order.confirm.goods.OrderGoodsModel
import app.order.ui2.BuyerOrdersFragment
import app.order.ui2.RefundOrdersFragment
import app.shopping.cart.ui.ShoppingCartFragment
import com.cymerio.howugo.ui.shopping.ShoppingCartActivity
import backend.Address
import backend.OrderEndpoints
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.address.ui.list.AddressListActivity
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import com.cymerio.howugo.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

class OrderTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a preview line from a seeded sku: skus maps a sku id to its goods and sku pair, and
     * getValue throws on an unknown id. The line has a blank coupon filter, no services and a zero
     * discount, and its stock is copied from the sku.
     */
    private fun goods(skuId: Int, count: Int): OrderGoodsModel {
        val (g, s) = backend.state.skus.getValue(skuId)
        return OrderGoodsModel(g.spuId, skuId, g.img, g.name, s.price, "", count, serviceList = emptyList(), discount = 0, stock = s.stock, mallId = g.mallId)
    }

    /**
     * Walks the tree depth first and collects visible TextView texts. A hidden group drops its
     * whole subtree, so assertions see only what is on screen.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Finds the first TextView, depth first, whose text matches exactly and which is itself
     * visible. Unlike texts, a hidden parent does not stop the search.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.visibility == View.VISIBLE -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /**
     * A WeChat app on the device (the payment providers are not rebuilt): WeChat's SDK then takes
     * the app's requests but cannot hand them to this stand-in, so every payment stays unpaid. Not
     * signed as WeChat, the SDK refuses them at once; signed so, it sends them to its pay entry.
     */
    private fun installWeChat(signature: String = "00") {
        // The package carries a pay entry class name in its metadata and a single signature. The
        // signature passed in decides whether the SDK takes it for WeChat.
        val info = android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mm"
            metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") } }
            @Suppress("DEPRECATION") signatures = arrayOf(android.content.pm.Signature(signature)) }
        // Installing through the shadow package manager makes the package visible to the SDK's
        // package queries.
        shadowOf(app.packageManager).installPackage(info)
    }

    /**
     * Reads the live record, so later changes to its fields show at once; first throws if no order
     * has the id.
     */
    private fun order(id: String) = backend.state.orders.first { it.orderId == id }

    /** The buyer's orders screen on a tab, as the profile opens it, with the tab's first page shown. */
    private fun buyerOrders(tab: Int): Pair<BuyerOrdersActivity, RecyclerView> {
        // The tab goes in the "type" extra, which decides the page the screen opens on.
        ARouter.getInstance().build("/order/buyerOrders").withInt("type", tab).navigation(app)
        val screen = Robolectric.buildActivity(BuyerOrdersActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // getCachedFragment(tab) returns the page the pager created for that tab, so its list can
        // be read directly.
        val page = screen.pageAdapter.getCachedFragment(tab) as BuyerOrdersFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // A layout 20000 px tall lays out a whole page of rows as children, so getChildAt reaches
        // them.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return screen to list
    }

    @Test
    fun previewSubmitCreatesUnpaidOrder() {
        signIn()
        installWeChat()
        // The sku is put in the cart so the test can check that submitting empties it.
        backend.state.cartOf(10001L)[11501] = 2
        val intent = Intent(app, PreviewOrderActivity::class.java).putParcelableArrayListExtra("goods_list", arrayListOf(goods(11501, 2)))
        val screen = Robolectric.buildActivity(PreviewOrderActivity::class.java, intent).setup().get()
        // The freight row appears only after the freight answer, and the totals are read after it.
        idleUntil { "运费￥8" in texts(screen.window.decorView) }
        // the default address, the mall's freight, and 2 x 29 + 8 to pay
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), "小千 13800000001" in shown && "¥66（含运费）" in shown)
        // submitted to WeChat pay, the last pay method (the default)
        screen.findViewById<View>(R.id.payBtn).performClick()
        idleUntil { screen.isFinishing }
        val order = backend.state.ordersOf(10001L).single()
        // Amounts are in cents: 5800 is 2 x 2900 and 800 is the freight, with status 1 and pay
        // type 1.
        assertEquals(listOf(1, 1, 5800, 800), listOf(order.status, order.payType, order.skuAmt, order.logisAmt))
        // Submitting takes the 2 units off the stock at once: 200 less 2.
        assertEquals(198, backend.state.skus.getValue(11501).second.stock)
        assertTrue(backend.state.cartOf(10001L).isEmpty())
        // WeChat did not pay: the result page opens for the order's trade
        val result = shadowOf(app).nextStartedActivity
        assertEquals(PayResultActivity::class.java.name, result.component!!.className)
        // The result page gets the order's trade number, pay type 1 and status -1.
        assertEquals(listOf(order.outTradeNo, 1, -1), listOf(result.getStringExtra("tradeId"), result.getIntExtra("payType", 0), result.getIntExtra("status", 0)))
    }

    @Test
    fun twoLinesOfOneMallMakeOneOrderWithOneFreight() {
        signIn()
        installWeChat()
        // Every coupon is marked used, so none comes off and the total is 58 + 35 + 8 = 101.
        synchronized(backend.state) { backend.state.userCoupons.forEach { it.status = 1 } }
        // 陶瓷马克杯 x 2 and 收纳盒 of one mall: 58 + 35 and one freight of 8
        val intent = Intent(app, PreviewOrderActivity::class.java).putParcelableArrayListExtra("goods_list", arrayListOf(goods(11501, 2), goods(12001, 1)))
        val screen = Robolectric.buildActivity(PreviewOrderActivity::class.java, intent).setup().get()
        idleUntil { "¥101（含运费）" in texts(screen.window.decorView) }
        assertTrue("运费￥8" in texts(screen.window.decorView))
        screen.findViewById<View>(R.id.payBtn).performClick()
        idleUntil { screen.isFinishing }
        val order = backend.state.ordersOf(10001L).single()
        assertEquals(listOf(11501 to 2, 12001 to 1), order.items.map { it.skuId to it.quant })
        // 9300 cents is 2 x 2900 + 3500, and only one freight of 800 is charged across both lines.
        assertEquals(listOf(9300, 800), listOf(order.skuAmt, order.logisAmt))
    }

    @Test
    fun checkoutFromTheCartTakesAHeldCoupon() {
        signIn()
        installWeChat()
        // 陶瓷马克杯 x 2 chosen in the cart; 10001 holds 满50减5 and 满30减3, which cover it
        synchronized(backend.state) { backend.state.cartOf(10001L)[11501] = 2; backend.state.chosenOf(10001L).add(11501) }
        ARouter.getInstance().build("/shopping/cart").navigation()
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The cart screen hosts exactly one ShoppingCartFragment, and single fails if there is any
        // other number.
        val fragment = cart.supportFragmentManager.fragments.filterIsInstance<ShoppingCartFragment>().single()
        idleUntil { fragment.cartAdapter.itemCount == 1 }
        // The count button starts the preview, whose recorded intent builds the next screen.
        fragment.selectedCountView!!.performClick()
        val screen = Robolectric.buildActivity(PreviewOrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // the preview takes the best of them: 2 x 29 - 5 + 8
        idleUntil { "¥61（含运费）" in texts(screen.window.decorView) }
        screen.findViewById<View>(R.id.payBtn).performClick()
        idleUntil { screen.isFinishing }
        val order = backend.state.ordersOf(10001L).single()
        // skuAmt is the goods net of the coupon: 5800 - 500 = 5300.
        assertEquals(listOf(5300, 500, 800), listOf(order.skuAmt, order.couponAmt, order.logisAmt))
        // Of 10001's used coupons, record 26 aside, only 20001 is left in the list, so the 满50减5
        // coupon was taken over 满30减3.
        assertEquals(listOf("20001"), backend.state.userCoupons.filter { it.uid == 10001L && it.status == 1 && it.id != 26L }.map { it.couponId })
    }

    @Test
    fun buyNowOffersAHeldCouponCoveringTheGoods() {
        // 纯棉T恤's seed couponAllow is empty; 10001, a newcomer, holds T恤券 (满59减10), which covers it
        signIn()
        installWeChat()
        // Goods 101 opens through its route, and the details screen fills once the view model's
        // value arrives.
        ARouter.getInstance().build("/goods/details").withInt("goodsId", 101).navigation(app)
        val details = Robolectric.buildActivity(GoodsDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { details.viewModel.goodsDetails.value != null }
        // not newcomer goods: its coupons include the newcomer's, but not first
        assertFalse(details.newcomerEnabled)
        assertEquals(View.GONE, details.findViewById<View>(R.id.flExclusiveNewcomers).visibility)
        // The size row opens the spec dialog. A colour and a size are picked by their labels, plus
        // raises the count to 2, and its pay button buys now.
        details.findViewById<View>(R.id.rlCommoditySize).performClick()
        fun dialog() = details.supportFragmentManager.findFragmentByTag("SpecificationDialogFragment")?.view
        idleUntil { dialog() != null }
        find(dialog()!!, "白色")!!.performClick()
        find(dialog()!!, "L")!!.performClick()
        dialog()!!.findViewById<View>(R.id.plusBtn).performClick()
        dialog()!!.findViewById<View>(R.id.payBtn).performClick()
        // Buying now starts the preview, so the test waits for that start to be recorded.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(PreviewOrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // 2 x 59, free delivery, the coupon row taking 10 off
        idleUntil { "¥108（含运费）" in texts(screen.window.decorView) }
        assertTrue(texts(screen.window.decorView).toString(), "T恤券 满¥59减¥10 优惠已减¥10" in texts(screen.window.decorView))
        screen.findViewById<View>(R.id.payBtn).performClick()
        idleUntil { screen.isFinishing }
        val order = backend.state.ordersOf(10001L).single()
        assertEquals(listOf(10102 to 2), order.items.map { it.skuId to it.quant })
        // 10800 = 2 x 5900 - 1000, with the 1000 of the coupon recorded apart.
        assertEquals(listOf(10800, 1000), listOf(order.skuAmt, order.couponAmt))
    }

    @Test
    fun aCouponSharedByTwoLinesIsTakenOffOnce() {
        signIn()
        installWeChat()
        // 陶瓷马克杯 and 收纳盒 reach 满50减5 only together: 29 + 35 - 5 + 8
        val lines = arrayListOf(goods(11501, 1).copy(couponAllow = "20001"), goods(12001, 1).copy(couponAllow = "20001"))
        val screen = Robolectric.buildActivity(PreviewOrderActivity::class.java, Intent(app, PreviewOrderActivity::class.java).putParcelableArrayListExtra("goods_list", lines)).setup().get()
        idleUntil { "¥67（含运费）" in texts(screen.window.decorView) }
        assertTrue(texts(screen.window.decorView).toString(), "¥67（含运费）" in texts(screen.window.decorView))
        screen.findViewById<View>(R.id.payBtn).performClick()
        idleUntil { screen.isFinishing }
        // 5900 = 6400 - 500: the coupon comes off once for the two lines, not once per line.
        assertEquals(listOf(5900, 500), backend.state.ordersOf(10001L).single().let { listOf(it.skuAmt, it.couponAmt) })
    }

    @Test
    fun aFailedOrdersLoadIsRetriedFromTheErrorPageAndPagingGoesOn() {
        // signIn returns the real token. A bad one makes the first orders load fail, so the error
        // view shows.
        val token = signIn(10002L)
        LoginManager.token = "gone"
        ARouter.getInstance().build("/order/buyerOrders").withInt("type", 0).navigation(app)
        val screen = Robolectric.buildActivity(BuyerOrdersActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = screen.pageAdapter.getCachedFragment(0) as BuyerOrdersFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The error view has a parent only while it is shown in the page.
        idleUntil { page.errorView?.parent != null }
        LoginManager.token = token
        page.errorView!!.performClick()
        // With the token back, a tap on the error view loads the first page of 20.
        idleUntil { list.adapter!!.itemCount == 20 }
        // a failed load-more keeps the rows; the next one goes on after them
        LoginManager.token = "gone"
        // autoLoadMore returns true when the layout takes the request.
        assertTrue(page.refreshLayout.autoLoadMore())
        // The failed load leaves the view model's orders null, while the adapter keeps its 20
        // rows.
        idleUntil { page.viewModel.orders.value == null }
        assertEquals(20, list.adapter!!.itemCount)
        LoginManager.token = token
        // waitFor retries until the layout takes a new load-more, that is once the failed one has
        // settled.
        waitFor { page.refreshLayout.autoLoadMore() }
        idleUntil { list.adapter!!.itemCount == 25 }
        // The next page goes on after the 20 kept rows, giving 25.
        assertEquals(25, list.adapter!!.itemCount)
    }

    @Test
    fun previewRefusesGoodsThatCannotBeDelivered() {
        signIn()
        installWeChat()
        // out of stock: the freight answer names it, and the order cannot be submitted
        val intent = Intent(app, PreviewOrderActivity::class.java).putParcelableArrayListExtra("goods_list", arrayListOf(goods(12701, 1)))
        val screen = Robolectric.buildActivity(PreviewOrderActivity::class.java, intent).setup().get()
        idleUntil { "运费￥8" in texts(screen.window.decorView) }
        assertEquals("部分商品不在配送范围内", latestToast())
        screen.findViewById<View>(R.id.payBtn).performClick()
        // Half a second gives a refused submit time to reach the backend, and no order appears.
        idleFor(500)
        assertTrue(backend.state.ordersOf(10001L).isEmpty())
    }

    @Test
    fun payResultFollowsTheTradeState() {
        signIn(10002L)
        // Each call builds a fresh result page with the same extras: trade TS001, pay type 2,
        // status -1.
        fun result() = Robolectric.buildActivity(PayResultActivity::class.java,
            Intent(app, PayResultActivity::class.java).putExtra("tradeId", "TS001").putExtra("payType", 2).putExtra("status", -1)).setup().get()
        // unpaid: the error and the orders list
        val unpaid = result()
        idleUntil { unpaid.isFinishing }
        assertEquals("支付出错，请稍后重试", latestToast())
        // An unpaid trade toasts, finishes the page and opens the buyer's orders.
        assertEquals(BuyerOrdersActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // the provider reports it paid (the test's own call): success, and the order is to ship
        OrderEndpoints.pay(backend.state, "TS001")
        val paid = result()
        idleUntil { paid.findViewById<View>(R.id.llPaySuccess).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, paid.findViewById<View>(R.id.llPaySuccess).visibility)
        assertEquals(2, order("S001").status)
        // and it is listed under "to ship"
        assertEquals(9, buyerOrders(2).second.adapter!!.itemCount)
    }

    @Test
    fun ordersListPagesAndShowsEachStatesButtons() {
        signIn(10002L)
        val (screen, all) = buyerOrders(0)
        assertEquals(20, all.adapter!!.itemCount)
        // pulled up: the next page, the last
        assertTrue((screen.pageAdapter.getCachedFragment(0) as BuyerOrdersFragment).refreshLayout.autoLoadMore())
        idleUntil { all.adapter!!.itemCount == 25 }
        assertEquals(25, all.adapter!!.itemCount)
        // a page of 20, the newest (unpaid) first with its price and buttons
        val newest = texts(all.getChildAt(0))
        assertTrue(newest.toString(), "去支付" in newest)
        // the pending tab: the three unpaid orders, each with cancel and pay
        val (_, pending) = buyerOrders(1)
        // Tab 1 holds the 3 unpaid orders; S001 is the first row.
        assertEquals(3, pending.adapter!!.itemCount)
        val first = texts(pending.getChildAt(0))
        assertTrue(first.toString(), "取消订单" in first && "去支付" in first)
        // shipped orders offer confirm receipt
        val (_, shipped) = buyerOrders(3)
        assertEquals(8, shipped.adapter!!.itemCount)
        assertTrue("确认收货" in texts(shipped.getChildAt(0)))
    }

    @Test
    fun payFromTheListStaysUnpaidWhenTheProviderSaysSo() {
        signIn(10002L)
        installWeChat()
        val (screen, pending) = buyerOrders(1)
        find(pending.getChildAt(0), "去支付")!!.performClick()
        fun dialog() = screen.supportFragmentManager.findFragmentByTag("PayDialogFragment") as app.pay.PayDialogFragment?
        idleUntil { dialog()?.view != null }
        // WeChat is chosen, then pay. The dialog goes away once the SDK's refusal comes back.
        dialog()!!.requireView().findViewById<View>(R.id.wxPayBtn).performClick()
        dialog()!!.requireView().findViewById<View>(R.id.payBtn).performClick()
        idleUntil { dialog() == null }
        // not paid: the order waits for payment, now by WeChat pay
        assertEquals("支付出错，请稍后重试", latestToast())
        // Status stays 1 while the pay type switches to 1, the one just chosen.
        assertEquals(listOf(1, 1), order("S001").let { listOf(it.status, it.payType) })
    }

    @Test
    fun cancelAndConfirmReceiptFromTheList() {
        signIn(10002L)
        // The stock is read before cancelling, so the returned unit shows as + 1.
        val stock = backend.state.skus.getValue(11501).second.stock
        val (_, pending) = buyerOrders(1)
        find(pending.getChildAt(0), "取消订单")!!.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cancel goes through only after the confirm dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        idleUntil { order("S001").status == 5 }
        assertEquals(5, order("S001").status)
        // Cancelling S001 returns its one unit of 11501 to stock, and the order takes status 5.
        assertEquals(stock + 1, backend.state.skus.getValue(11501).second.stock)
        val (_, shipped) = buyerOrders(3)
        find(shipped.getChildAt(0), "确认收货")!!.performClick()
        // Confirming receipt of the first shipped order brings 10002's status 4 orders to 7.
        idleUntil { backend.state.orders.count { it.uid == 10002L && it.status == 4 } == 7 }
        assertEquals(7, backend.state.orders.count { it.uid == 10002L && it.status == 4 })
    }

    @Test
    fun detailsCountDown() {
        signIn(10002L)
        ARouter.getInstance().build("/order/details").withString("orderId", "S003").navigation(app)
        val screen = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val sub = screen.findViewById<TextView>(R.id.subTitleTv)
        // The subtitle turns to the countdown only after the details load.
        idleUntil { sub.text.startsWith("剩余") }
        // seeded 3 minutes ago: 27 minutes of the 30 left
        assertTrue(sub.text.toString(), Regex("剩余2[67]:\\d\\d未付款 自动关闭").matches(sub.text))
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), "S003" in shown && "小千 13800000001" in shown)
    }

    @Test
    fun detailsAreRefusedToWhoNeitherBoughtNorSoldTheOrder() {
        // S0001: 30001's order of 10002's mall
        signIn(10001L)
        ARouter.getInstance().build("/order/details").withString("orderId", "S0001").navigation(app)
        // Only the toast is read, so the screen is set up but not kept.
        Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idleUntil { latestToast() != null }
        assertEquals("订单不存在", latestToast())
    }

    private fun details(orderId: String): OrderDetailsActivity {
        ARouter.getInstance().build("/order/details").withString("orderId", orderId).navigation(app)
        val screen = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The details are loaded once the order number view shows the id asked for.
        idleUntil { screen.findViewById<TextView>(R.id.orderNumTv)?.text?.toString() == orderId }
        return screen
    }

    /** The web page a tap opened (the app's JS bridge screen). */
    private fun webPage() = shadowOf(app).nextStartedActivity.getStringExtra("url")

    @Test
    fun ordersOfOneTradeArePaidTogether() {
        signIn(10002L)
        // one checkout of two parcels: two orders under one trade number
        order("S002").outTradeNo = "TS001"
        val (screen, pending) = buyerOrders(1)
        fun batch() = screen.supportFragmentManager.findFragmentByTag("BatchOrdersDialogFragment") as BatchOrdersDialogFragment?
        // cancelling one of them shows the trade's orders instead, and cancels nothing
        find(pending.getChildAt(0), "取消订单")!!.performClick()
        idleUntil { batch()?.view != null }
        assertTrue(texts(batch()!!.requireView()).containsAll(listOf("合并订单", "关闭")))
        batch()!!.requireView().findViewById<View>(R.id.closeBtn).performClick()
        // Closing the trade dialog removes the fragment, and S001 stays at status 1.
        idleUntil { batch() == null }
        assertEquals(1, order("S001").status)
        find(pending.getChildAt(0), "去支付")!!.performClick()
        idleUntil { batch()?.view != null }
        // both orders and what the trade costs: 29 + 2 x 59 and a freight of 8 each
        val dialog = batch()!!.requireView()
        assertEquals(2, dialog.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // ¥163 = 29 + 2 x 59 + 8 + 8, the trade's two orders with a freight each.
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(listOf("合并支付", "¥163")))
        dialog.findViewById<View>(R.id.payBtn).performClick()
        idleUntil { screen.supportFragmentManager.findFragmentByTag("PayDialogFragment") != null }
        val pay = screen.supportFragmentManager.findFragmentByTag("PayDialogFragment")!!
        // The pay dialog gets the trade number, not one order's id.
        assertEquals("TS001", pay.requireArguments().getString("tradeNo"))
        // paying from an order's details as well
        val details = details("S002")
        find(details.window.decorView, "去支付")!!.performClick()
        idleUntil { details.supportFragmentManager.findFragmentByTag("BatchOrdersDialogFragment") != null }
        assertEquals("TS001", details.supportFragmentManager.findFragmentByTag("BatchOrdersDialogFragment")!!.requireArguments().getString("tradeNo"))
    }

    @Test
    fun detailsChangeTheAddressWhileUnpaid() {
        signIn(10002L)
        // Address 90 belongs to 10002, uses the first address's text, and is not the default.
        backend.state.addresses += Address(90L, "10002", backend.state.addresses[0].addr, "王五", 0, "13700000003", "518000", false)
        val screen = details("S003")
        screen.findViewById<View>(R.id.addressLayout).performClick()
        // the address list, to choose one
        val pick = shadowOf(app).nextStartedActivity
        val list = Robolectric.buildActivity(AddressListActivity::class.java, pick).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.address_rv)
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        // Laying out lets the rows be searched as children.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        (0 until rv.childCount).map { rv.getChildAt(it) }.single { texts(it).any { t -> t.startsWith("王五") } }.performClick()
        // The list's result intent is fed back to the details screen as the answer to the start.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).resultIntent)
        // the order's address changed, and shown
        idleUntil { "王五 13700000003" in texts(screen.window.decorView) }
        assertTrue(texts(screen.window.decorView).toString(), "王五 13700000003" in texts(screen.window.decorView))
        // The order's stored address holds the new name in quotes.
        assertTrue(order("S003").address, "\"王五\"" in order("S003").address)
        // once paid the address stays
        assertEquals(View.GONE, details("S004").findViewById<View>(R.id.addressArrow).visibility)
    }

    @Test
    fun refundsRunThroughTheWebPage() {
        signIn(10002L)
        // paid, not shipped: the refund page for the order's piece
        val paid = details("S004")
        find(paid.window.decorView, "我要退款")!!.performClick()
        val h5 = H5UrlProvider.getH5BaseUrl()
        // The refund page URL is built on the H5 base with the order's trade, its id, the sku and
        // type 1.
        assertEquals("$h5/refund?outTradeNo=TS004&orderId=S004&skuid=12001&type=1", webPage())
        // a refund under way: its state, and its page
        order("S005").refund = 1
        val refunding = details("S005")
        assertTrue(texts(refunding.window.decorView).let { "退款中" in it && "我要退款" !in it })
        find(refunding.window.decorView, "退款中")!!.performClick()
        assertEquals("$h5/refund/detail?refundNo=RS005&outTradeNo=TS005&orderId=S005", webPage())
    }

    /** The refunds tab (the orders screen's last) with its first page shown. */
    private fun refunds(): View {
        ARouter.getInstance().build("/order/buyerOrders").withInt("type", 4).navigation(app)
        val screen = Robolectric.buildActivity(BuyerOrdersActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The refunds tab's page is a RefundOrdersFragment, found by type among the screen's
        // fragments.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<RefundOrdersFragment>().single()
        // orders becomes non-null even for an empty answer, so the empty case can be checked as
        // well.
        idleUntil { page.viewModel.orders.value != null }
        return page.requireView()
    }

    @Test
    fun refundsTabListsTheRefunds() {
        signIn(10002L)
        val main = com.cymerio.howugo.MainActivity::class.java.name
        // none: the empty page leads to the market
        val none = refunds()
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.emptyView).visibility)
        none.findViewById<View>(R.id.tvHome).performClick()
        assertEquals(main, shadowOf(app).nextStartedActivity.component!!.className)
        // a refund under way, and a return whose goods go back to the address the seller gave
        order("S005").refund = 1
        // refund 4 waits for the buyer's return. The seller's return address is keyed by order id
        // and read into the express page URL.
        order("S012").refund = 4
        backend.state.returnAddresses["S012"] = mapOf("address" to "科技园1号", "name" to "千选", "phone" to "07550000", "hodld_address" to "广东省深圳市")
        val list = refunds().findViewById<RecyclerView>(R.id.recyclerView)
        // Laying out lets rows 0 and 1 be read as children.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val (refund, back) = listOf(list.getChildAt(0), list.getChildAt(1))
        assertTrue(texts(refund).toString(), texts(refund).containsAll(listOf("等待商家处理", "¥57", "千选自营")) && "寄回商品" !in texts(refund))
        val h5 = H5UrlProvider.getH5BaseUrl()
        refund.findViewById<View>(R.id.firstGoods).performClick()
        assertEquals("$h5/refund/detail?refundNo=RS005&outTradeNo=TS005&orderId=S005", webPage())
        // sale_tv leads back to the main screen.
        refund.findViewById<View>(R.id.sale_tv).performClick()
        assertEquals(main, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(texts(back).toString(), texts(back).containsAll(listOf("等待买家退货", "¥126")))
        find(back, "寄回商品")!!.performClick()
        // The express URL carries the return address fields in the map's order, then the refund
        // number, the trade and the order.
        assertEquals("$h5/refund/express?address=科技园1号&name=千选&phone=07550000&hodld_address=广东省深圳市&outRefundNo=RS012&outTradeNo=TS012&orderId=S012", webPage())
    }

    @Test
    fun alipayFromTheListStaysUnpaid() {
        signIn(10002L)
        val (screen, pending) = buyerOrders(1)
        find(pending.getChildAt(0), "去支付")!!.performClick()
        fun dialog() = screen.supportFragmentManager.findFragmentByTag("PayDialogFragment") as app.pay.PayDialogFragment?
        idleUntil { dialog()?.view != null }
        dialog()!!.requireView().findViewById<View>(R.id.aliPayBtn).performClick()
        // Alipay's SDK refuses a payment within 3 s of the last one, and of the device's clock start
        idleFor(4000)
        dialog()!!.requireView().findViewById<View>(R.id.payBtn).performClick()
        idleUntil { dialog() == null }
        // the trade's Alipay order string was asked for and handed to Alipay's SDK, which did not pay
        assertTrue(backend.requests.any { it.path!!.endsWith("tradepay?out_trade_no=TS001&pay_type=2&platform=3") })
        assertEquals("系统繁忙，请稍后再试", latestToast())
        // The order stays unpaid, but its pay type is now 2, the one chosen.
        assertEquals(listOf(1, 2), order("S001").let { listOf(it.status, it.payType) })
    }

    @Test
    fun previewTakesAnotherAddressAndTheChosenCoupon() {
        signIn()
        installWeChat()
        // The copy gets a new id, name and phone and is not the default, so the default still
        // comes first.
        synchronized(backend.state) { backend.state.addresses += backend.state.addresses[0].copy(id = 90L, name = "王五", phone = "13700000003", isdefault = false) }
        val intent = Intent(app, PreviewOrderActivity::class.java).putParcelableArrayListExtra("goods_list", arrayListOf(goods(11501, 2).copy(couponAllow = "20001,20005")))
        val screen = Robolectric.buildActivity(PreviewOrderActivity::class.java, intent).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // the best coupon is taken at once: 2 x 29 - 5 + 8
        idleUntil { "¥61（含运费）" in texts(screen.window.decorView) }
        // the address row opens the address list to choose from; the chosen one comes back
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The address list is started for a result, so receiveResult can answer that same intent.
        val pick = shadowOf(screen).nextStartedActivityForResult
        val list = Robolectric.buildActivity(com.cymerio.address.ui.list.AddressListActivity::class.java, pick.intent).setup().get()
        val addresses = list.findViewById<RecyclerView>(R.id.address_rv)
        idleUntil { addresses.childCount == 2 }
        (0 until 2).map { addresses.getChildAt(it) }.single { find(it, "王五 13700000003") != null }.performClick()
        shadowOf(screen).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        // A second calcharge request shows that freight was asked again for the new address.
        idleUntil { "王五 13700000003" in texts(screen.window.decorView) && backend.requests.count { "calcharge" in it.path!! } == 2 }
        // the coupon row opens the choice: 满30减3 instead of 满50减5
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.couponLayout).performClick()
        val preview = screen.supportFragmentManager.fragments.filterIsInstance<app.order.preview.PreviewOrderFragment>().single()
        // The coupon dialog is a child of the preview fragment, and its list sits in the pager's
        // first page.
        fun choice() = preview.childFragmentManager.fragments.filterIsInstance<app.coupon.dialog.CouponSelectDialog>().singleOrNull()?.view?.findViewById<ViewPager>(R.id.mViewPager)?.getChildAt(0)?.findViewById<RecyclerView>(R.id.rvCouponList)
        idleUntil { choice()?.childCount == 2 }
        fun coupon(title: String) = (0 until 2).map { choice()!!.getChildAt(it) }.single { find(it, title) != null }
        coupon("满50减5").performClick()
        coupon("满30减3").performClick()
        // 2 x 29 - 3 + 8 = 63 once the other coupon takes over.
        idleUntil { "¥63（含运费）" in texts(screen.window.decorView) }
        screen.findViewById<View>(R.id.payBtn).performClick()
        idleUntil { screen.isFinishing }
        // the order: to the chosen address, 3.00 off its goods, and that coupon used
        val order = backend.state.ordersOf(10001L).single()
        // 5500 = 5800 - 300, the chosen coupon's 3.00 off.
        assertEquals(listOf(5500, 300, 800), listOf(order.skuAmt, order.couponAmt, order.logisAmt))
        assertTrue(order.address, "王五" in order.address)
        assertEquals(listOf("20005"), backend.state.userCoupons.filter { it.uid == 10001L && it.status == 1 && it.id != 26L }.map { it.couponId })
    }

    @Test
    fun weChatsPayResponseReachesThePayResultWhichAsksTheTradeState() {
        signIn()
        // WeChat on the device, signed as WeChat: its SDK hands the app's pay request over
        installWeChat(Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String)
        val intent = Intent(app, PreviewOrderActivity::class.java).putParcelableArrayListExtra("goods_list", arrayListOf(goods(11501, 1)))
        val screen = Robolectric.buildActivity(PreviewOrderActivity::class.java, intent).setup().get()
        idleUntil { "运费￥8" in texts(screen.window.decorView) }
        screen.findViewById<View>(R.id.payBtn).performClick()
        // The SDK hands the request over by starting an activity in WeChat's package.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.packageName == "com.tencent.mm" }
        val request = PayReq().apply { fromBundle(shadowOf(app).nextStartedActivity.extras) }
        val order = backend.state.ordersOf(10001L).single()
        // The prepay id the backend gave is "wx" followed by the trade number.
        assertEquals("wx" + order.outTradeNo, request.prepayId)
        // WeChat answers through its channel to the app's WXPayEntryActivity: paid, it says
        val weChat = object : ContextWrapper(app) {
            var sent: Intent? = null
            override fun getPackageName() = "com.tencent.mm"
            override fun startActivity(intent: Intent) { sent = intent }
        }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = WXPayEntryActivity::class.java.name; content = "weixin://sendresp"; launchMode = 1
            // The response bundle says errCode 0 for the same prepay id, along with the token key
            // the channel expects.
            bundle = Bundle().apply { PayResp().apply { errCode = 0; prepayId = request.prepayId }.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // The pay entry handles the response and finishes at once.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, weChat.sent).setup().get()
        assertTrue(entry.isFinishing)
        idleUntil { screen.isFinishing }
        // the result page opens as paid by WeChat's word, asks the trade's state: the stand-in has it unpaid
        val result = shadowOf(app).nextStartedActivity
        // By WeChat's word the result page opens with status 0, then asks the backend for the
        // trade's state.
        assertEquals(listOf(order.outTradeNo, 0), listOf(result.getStringExtra("tradeId"), result.getIntExtra("status", -1)))
        val page = Robolectric.buildActivity(PayResultActivity::class.java, result).setup().get()
        idleUntil { page.isFinishing }
        assertEquals("支付失败", latestToast())
        // The backend still has the order at status 1, so the page toasts a failure.
        assertEquals(1, order.status)
    }

    @Test
    fun submitRefusesACouponUsedMeanwhile() {
        signIn()
        installWeChat()
        val intent = Intent(app, PreviewOrderActivity::class.java).putParcelableArrayListExtra("goods_list", arrayListOf(goods(11501, 2).copy(couponAllow = "20001,20005")))
        val screen = Robolectric.buildActivity(PreviewOrderActivity::class.java, intent).setup().get()
        idleUntil { "¥61（含运费）" in texts(screen.window.decorView) }
        // the chosen coupon (the user's only 满50减5) goes to another order first
        synchronized(backend.state) { backend.state.userCoupons.single { it.uid == 10001L && it.couponId == "20001" }.status = 1 }
        screen.findViewById<View>(R.id.payBtn).performClick()
        idleUntil { latestToast() == "优惠券已使用，请重新下单" }
        assertEquals("优惠券已使用，请重新下单", latestToast())
        assertTrue(backend.state.ordersOf(10001L).isEmpty())
        // A refused submit keeps the preview open, and no order is made.
        assertTrue(!screen.isFinishing)
    }
}
