/*
 * Exercises the coupon screens and service against the in-process backend: the user's coupon list
 * with paging, the list and select dialogs opened by route, the newcomer dialogs and newcomer
 * area, the first-order gift, and the text helpers. Most tests sign in, seed or trim
 * backend.state, open a screen through ARouter or Robolectric, and then wait with waitFor or
 * idleUntil before reading rows. The row and text helpers go through
 * findViewHolderForAdapterPosition, so they only work for rows that are already bound. Backend
 * effects are checked by scanning backend.state and backend.requests once the UI shows the result.
 */
package app.coupon

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.coupon.R
import com.cymerio.coupon.ui.MyCouponActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import app.base.BaseDialogFragment
import com.cymerio.component.coupon.CouponActive
import org.junit.Assert.assertTrue
import coupon.newcomer.CouponNewcomerFragment
import android.os.Bundle
import coupon.text.getCouponMoney
import coupon.text.getCouponUseRange
import coupon.text.getDiscountTitle
import coupon.text.getStartEndTime
import coupon.text.subtractNonNegative
import android.view.View
import app.coupon.dialog.NewcomerCouponDialog
import app.jsbridge.ModuleRegistry
import backend.UserCouponRecord
import backend.Order
import backend.OrderEndpoints
import com.cymerio.component.coupon.ICouponService
import org.junit.Assert.assertFalse
import android.widget.CheckBox
import androidx.viewpager.widget.ViewPager
import com.cymerio.component.coupon.UserCoupon
import app.coupon.CouponListener
import app.coupon.Sku2Coupon
import androidx.fragment.app.Fragment

class CouponTest : AppTest() {
    /**
     * Read from the runtime each time it is used, so every test sees its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The row at position, as laid out now. */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Reads one view's text in that row as a plain string.
     */
    private fun RecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    @Test
    fun myCouponsListsTheUsableOnesPageByPageAndUseOpensTheirGoods() {
        // With no argument, signIn uses uid 10001, as the backend checks in other tests show.
        signIn()
        ARouter.getInstance().build("/coupon/myCoupon").navigation()
        val screen = Robolectric.buildActivity(MyCouponActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds 20 coupons.
        waitFor { list.adapter!!.itemCount == 20 }
        assertEquals(20, list.adapter!!.itemCount)
        // newest first: the T恤券 received last (id 25)
        assertEquals("¥10 | 满59元可用 | 纯棉T恤可用", listOf(R.id.tvCouponMoney, R.id.tvPreferentialTerms, R.id.tvCouponName).joinToString(" | ") { list.text(0, it) })
        // Start and end times are cut to minutes.
        assertEquals("2024-03-25 10:00 - 2099-12-31 23:59", list.text(0, R.id.tvCouponTime))
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // pulled up once the refresh has settled
        waitFor { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        // autoLoadMore returns true only when it started loading the next page; it is called once
        // the first refresh has settled.
        assertTrue(refresh.autoLoadMore())
        // The second page brings the total to 25.
        waitFor { list.adapter!!.itemCount == 25 }
        // the used coupon (26) and the expired one (27) are not listed
        assertEquals(25, list.adapter!!.itemCount)
        list.row(0).findViewById<TextView>(R.id.btnCoupon).performClick()
        val goods = shadowOf(app).nextStartedActivity
        // Use on the newest coupon opens its goods with the coupon id and the threshold in cents:
        // 5900 for 满59.
        assertEquals("20006", goods.getStringExtra("couponId"))
        assertEquals(5900, goods.getIntExtra("couponFullMoney", 0))
    }

    /**
     * money and fullMoney are in cents, as the text shows: 1500 and 10000 give 满100减15.
     */
    private fun active(id: String, money: Int, fullMoney: Int, remarks: String, goodsLimit: Int = -1) =
        CouponActive("1", id, "券$id", money.toString(), fullMoney, "2024-01-01 00:00:00", "2099-12-31 23:59:59", "2024-01-01 00:00:00", 0, remarks, 30, goodsLimit)

    @Test
    fun couponListDialogShowsWhatIsHeldAndReceivesOne() {
        signIn()
        // The activity only provides a fragment manager for the dialog.
        val host = Robolectric.buildActivity(MyCouponActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/coupon/listDialog")
            .withParcelableArrayList("couponList", arrayListOf(active("20001", 500, 5000, "全场通用"), active("20002", 1500, 10000, "好物小店可用"), active("20003", 3000, 12000, "帆布鞋可用", 0)))
            .navigation() as BaseDialogFragment
        dialog.show(host.supportFragmentManager, null)
        // Waits until the dialog has created its view, so the list can be found.
        idleUntil { dialog.view != null }
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvCouponList)
        fun status(i: Int) = list.text(i, R.id.tvCouponStatus)
        // Waits for all three rows and for the held status, which needs a reply from the backend.
        waitFor { list.childCount == 3 && status(0) == "去使用" }
        // 20001 is held; the others can be received
        assertEquals(listOf("去使用", "立即领取", "立即领取"), (0..2).map { status(it) })
        assertEquals("满100减15 | 好物小店可用 | 2024-01-01 00:00 - 2099-12-31 23:59", listOf(R.id.discountTitleTv, R.id.tvCouponAvailableTitle, R.id.tvCouponAvailableTime).joinToString(" | ") { list.text(1, it) })
        // Clicking the status of a coupon that can be received sends the request; the row turns to
        // 去使用 only after the reply.
        list.row(1).findViewById<TextView>(R.id.tvCouponStatus).performClick()
        waitFor { status(1) == "去使用" }
        assertEquals("去使用", status(1))
        assertTrue(backend.state.userCoupons.any { it.uid == 10001L && it.couponId == "20002" })
        // none of 20003 is left: the stand-in's refusal is shown and it stays to be received
        list.row(2).findViewById<TextView>(R.id.tvCouponStatus).performClick()
        // The refusal comes back as a toast, and the row keeps its receive label.
        waitFor { latestToast() == "优惠券已领完" }
        assertEquals("优惠券已领完", latestToast())
        assertEquals("立即领取", status(2))
    }

    /** What hosts the select dialog (the order preview does), taking the coupons chosen. */
    class Host : Fragment(), CouponListener {
        /**
         * Stays null until the select dialog reports a choice.
         */
        var chosen: List<Sku2Coupon>? = null
        override fun onSkuCouponsChanged(coupons: List<Sku2Coupon>) { chosen = coupons }
    }

    @Test
    fun couponSelectDialogSplitsByThresholdAndReturnsTheChosenCoupon() {
        // The dialog is shown from the host's child fragment manager, which makes the host its
        // parent fragment.
        val host = launchFragment(Host::class.java)
        var dialog: BaseDialogFragment? = null
        // Wraps an active coupon as held, with the record id r plus the coupon id.
        fun coupon(id: String, money: Int, fullMoney: Int) = UserCoupon(active(id, money, fullMoney, "券"), "r$id")
        host.onFragment {
            dialog = ARouter.getInstance().build("/coupon/select")
                .withParcelableArrayList("couponList", arrayListOf(coupon("20001", 500, 5000), coupon("20006", 1000, 5900), coupon("20002", 1500, 10000)))
                .withParcelableArrayList("skuList", arrayListOf(Sku2Coupon(1, 3000, mutableListOf("20001", "20006"), null),
                    Sku2Coupon(2, 4000, mutableListOf("20001", "20006"), null), Sku2Coupon(3, 2000, mutableListOf("20002"), null)))
                .navigation() as BaseDialogFragment
            // Runs on the main thread, inside onFragment.
            dialog!!.show(it.childFragmentManager, null)
        }
        // Waits until the available list on the first page has its two rows laid out.
        idleUntil { dialog!!.view?.findViewById<ViewPager>(R.id.mViewPager)?.findViewById<RecyclerView>(R.id.rvCouponList)?.childCount == 2 }
        val pager = dialog!!.requireView().findViewById<ViewPager>(R.id.mViewPager)
        // The pager's first page is the list of coupons that can be used.
        val available = pager.getChildAt(0).findViewById<RecyclerView>(R.id.rvCouponList)
        // 20002's goods (20.00) are below its threshold (100.00): unavailable
        assertEquals(listOf("满50减5", "满59减10"), (0..1).map { available.text(it, R.id.discountTitleTv) })
        // Choosing 20006 covers sku 1 and sku 2: 3000 + 4000 = 7000 cents, which reaches its 5900
        // threshold.
        available.row(1).performClick()
        idleFor(100)
        // the 59.00 threshold takes both goods that accept it; nothing is left for 20001
        assertEquals(listOf("20006", "20006", null), host.let { h -> var c: List<Sku2Coupon>? = null; h.onFragment { c = it.chosen }; c!!.map { it.useCouponId } })
        assertTrue(available.row(1).findViewById<CheckBox>(R.id.checkbox).isChecked)
        // 20001 is disabled because the goods it accepts are already taken.
        assertFalse(available.row(0).findViewById<CheckBox>(R.id.checkbox).isEnabled)
        // The summary counts one chosen coupon worth ¥10 off.
        assertEquals("已选1张，共抵扣¥10", pager.getChildAt(0).findViewById<TextView>(R.id.couponUsageTv).text.toString())
    }

    /**
     * Null while no newcomer dialog is showing; two at once fail the test.
     */
    private fun newcomerDialog(host: MyCouponActivity) =
        host.supportFragmentManager.fragments.filterIsInstance<NewcomerCouponDialog>().singleOrNull()

    @Test
    fun newcomerReceivesTheNewcomerCouponFromItsDialog() {
        signIn(10002)
        backend.state.orders.removeAll { it.uid == 10002L } // a newcomer: no order yet
        val host = Robolectric.buildActivity(MyCouponActivity::class.java).setup().get()
        // The dialog goes through the host's dialog manager, so it waits its turn in that queue.
        ARouter.getInstance().navigation(ICouponService::class.java).showNewcomerCouponDialog(host.getDialogManager())
        idleUntil { newcomerDialog(host)?.view != null }
        val dialog = newcomerDialog(host)!!.requireView()
        // Waits until the state request is sent; the idle that follows lets its reply land before
        // the dialog is opened.
        waitFor { backend.requests.any { it.path!!.contains("newbiecouponstate") } }
        idleFor(100)
        dialog.findViewById<View>(R.id.openBtn).performClick()
        // The open layout shows only after the receive request has answered.
        waitFor { dialog.findViewById<View>(R.id.openLayout).visibility == View.VISIBLE }
        assertEquals("10元", dialog.findViewById<TextView>(R.id.quotaTv).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.closedLayout).visibility)
        // Exactly one coupon 10000 worth 1000 cents now belongs to uid 10002.
        assertEquals(listOf(1000), backend.state.userCoupons.filter { it.uid == 10002L && it.couponId == "10000" }.map { it.money })
    }

    @Test
    fun refreshCouponFromAPageReloadsTheNewcomerCoupon() {
        signIn(10002)
        val service = ARouter.getInstance().navigation(ICouponService::class.java)
        // -1 means no newcomer amount is known yet.
        assertEquals(-1, service.getNewcomerMoneyNum2())
        // received elsewhere (a web page)
        backend.state.userCoupons.add(UserCouponRecord(99, 10002, "10000", 1000, "2024-05-01 10:00:00", "2024-05-01 10:00:00", "2099-12-31 23:59:59"))
        // Takes the last registered method named refreshCoupon and calls it with a callback id and
        // empty JSON arguments.
        val js = ModuleRegistry.jsMethods().last { it.methodName() == "refreshCoupon" }
        js.call("cb1", "{}")
        // The reload runs asynchronously, so the test waits until the amount changes.
        waitFor { service.getNewcomerMoneyNum2() != -1 }
        assertEquals(1000, service.getNewcomerMoneyNum2())
    }

    @Test
    fun couponTextAndArithmetic() {
        // store has a threshold, newcomer has no amount, and free has no threshold.
        val store = active("20002", 1500, 10000, "好物小店可用")
        val newcomer = active("10000", 0, 5000, "新人专享")
        val free = active("20009", 800, 0, "全场通用")
        // range: a threshold coupon shows its remarks; the newcomer coupon and one without threshold the newcomer area
        assertEquals(listOf("好物小店可用", "仅限新人专区商品使用", "仅限新人专区商品使用"), listOf(store, newcomer, free).map { it.getCouponUseRange() })
        // discount title: 满X减Y, or no threshold
        assertEquals(listOf("满100减15", "无门槛使用", "无门槛使用"), listOf(store, newcomer, free).map { it.getDiscountTitle() })
        // validity cut to minutes; a short time is shown whole
        assertEquals("2024-01-01 00:00 - 2099-12-31 23:59", store.getStartEndTime())
        // A start time shorter than a full date-time is shown as given.
        assertEquals("2024-01-01 - 2099-12-31 23:59", store.copy(startTime = "2024-01-01").getStartEndTime())
        // amount: a newcomer coupon of unknown amount shows ?
        assertEquals(listOf("¥15", "?"), listOf(store, newcomer).map { it.getCouponMoney().toString() })
        // subtractNonNegative clamps at zero: 3 minus 5 gives 0, and 5 minus 3 gives 2.
        assertEquals(listOf(0, 2), listOf(3.subtractNonNegative(5), 5.subtractNonNegative(3)))
    }

    @Test
    fun newcomerDialogsWaitTheirTurnInTheQueue() {
        signIn(10002)
        // a newcomer: the dialogs stay open (one that can't offer the coupon closes itself at once)
        backend.state.orders.removeAll { it.uid == 10002L }
        val host = Robolectric.buildActivity(MyCouponActivity::class.java).setup().get()
        val service = ARouter.getInstance().navigation(ICouponService::class.java)
        service.showNewcomerCouponDialog(host.getDialogManager())
        // The second call passes true, which the second dialog carries as receiveNow.
        service.showNewcomerCouponDialog(host.getDialogManager(), true)
        idleUntil { newcomerDialog(host)?.view != null }
        val first = newcomerDialog(host)!!
        // The first request, made without true, is shown first.
        assertEquals(false, first.receiveNow)
        first.dismiss()
        idleFor(100)
        // The next dialog has not appeared 100 ms after the dismiss.
        assertEquals(null, newcomerDialog(host))
        // the next one comes 200 ms after the one before closed
        waitFor { newcomerDialog(host) != null }
        assertEquals(true, newcomerDialog(host)!!.receiveNow)
    }

    @Test
    fun signedOutTheNewcomerDialogIsShownOnceADay() {
        // No one is signed in here.
        val host = Robolectric.buildActivity(MyCouponActivity::class.java).setup().get()
        val service = ARouter.getInstance().navigation(ICouponService::class.java)
        service.checkNewcomerCoupon(host.getDialogManager())
        idleUntil { newcomerDialog(host) != null }
        newcomerDialog(host)!!.dismiss()
        // 500 ms passes the 200 ms gap, so a second dialog would already show if one had been
        // queued.
        idleFor(500)
        service.checkNewcomerCoupon(host.getDialogManager())
        idleFor(500)
        // The second check on the same day shows nothing.
        assertEquals(null, newcomerDialog(host))
    }

    @Test
    fun newcomerAreaShowsTheNewcomerAmountAndItsGoods() {
        signIn(10002)
        backend.state.orders.removeAll { it.uid == 10002L } // a newcomer: no order yet
        var fragment: CouponNewcomerFragment? = null
        // The fragment is launched with from_source 0 in its arguments.
        val scenario = launchFragment(CouponNewcomerFragment::class.java, Bundle().apply { putInt("from_source", 0) })
        scenario.onFragment { fragment = it }
        // Waits for both the goods list and the amount text, which may arrive in either order.
        waitFor { fragment!!.mAdapter.itemCount > 0 && fragment!!.mNewcomersAmount.text.isNotEmpty() }
        // the newcomer coupon's goods, three for the area
        assertEquals(listOf(101, 102, 103), (0 until fragment!!.mAdapter.itemCount).map { i ->
            val f = fragment!!.mAdapter.javaClass.declaredFields.first { List::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }
            ((f.get(fragment!!.mAdapter) as List<*>)[i] as com.cymerio.coupon.model.CouponGoodsSumInfo).spuinfo.spuid
        })
        // A newcomer coupon of 1000 cents reads as 10元 off.
        assertEquals("新人立减10元", fragment!!.mNewcomersAmount.text.toString())
        // Exactly one goods request was sent, asking for a page of 3.
        assertEquals(listOf(3), backend.requests.filter { it.path!!.contains("coupongoods") }.map { it.requestUrl!!.queryParameter("page_size")!!.toInt() })
    }

    @Test
    fun firstPaidOrderOffersTheFirstOrderGift() {
        signIn()
        // Adds order S901 for uid 10001 and pays it through the endpoint, so it becomes the first
        // paid order.
        backend.state.orders.add(Order("S901", 10001L, 1, outTradeNo = "TS901"))
        OrderEndpoints.pay(backend.state, "TS901")
        val result = Robolectric.buildActivity(com.cymerio.howugo.ui.order.PayResultActivity::class.java,
            android.content.Intent().putExtra("tradeId", "TS901").putExtra("payType", 1).putExtra("status", -1)).setup().get()
        // The gift fragment sits inside a child fragment manager of the result screen's fragments.
        fun gift() = result.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<app.coupon.ui.FirstOrderGiftFragment>().singleOrNull()
        idleUntil { gift()?.view != null }
        val list = gift()!!.requireView() as RecyclerView
        // A 4000 pixel tall layout gives both gift rows a view.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        fun button(i: Int) = list.getChildAt(i).findViewById<TextView>(R.id.btnCoupon)
        // the two gift coupons, both still to receive
        assertEquals(listOf("领取", "领取"), (0 until list.childCount).map { button(it).text.toString() })
        button(0).performClick()
        // The button text changes only after the receive request answers.
        idleUntil { button(0).text == "去凑单" }
        assertTrue(backend.state.userCoupons.any { it.uid == 10001L && it.couponId == "30001" })
        // a received one leads to the goods it can be used on
        button(0).performClick()
        val started = shadowOf(app).nextStartedActivity
        // The received gift opens the goods screen for that coupon id.
        assertEquals(listOf("com.cymerio.howugo.ui.gather.GatherGoodsActivity", "30001"), listOf(started.component!!.className, started.getStringExtra("couponId")))
    }
}
