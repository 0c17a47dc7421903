/*
 * Tests the seller's income screen: the summary texts, three tabs of records and the order and web
 * pages they open. The screen is opened through the "/income/base" route, and each tab's
 * IncomeListFragment is found by the "type" argument it was created with. Paging is checked
 * through SmartRefreshLayout's autoLoadMore and the cursor the second request sent. A user who is
 * not a seller gets empty lists and a refusal for shop orders.
 */
package com.cymerio.howugo.ui.income

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.income.ui.IncomeListFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.OrderDetailsActivity
import com.cymerio.jsbridge.JsBridgeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import testing.row
import ui.main.WebUrlProvider

/**
 * A seller's income: the summary, the records of each tab page by page, the seller orders and the
 * links.
 */
class IncomeTest : AppTest() {
    /**
     * Read on each use, so it always returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The route's Intent is taken from Robolectric's record of started activities and built into a
     * visible IncomeActivity.
     */
    private fun open(): IncomeActivity {
        ARouter.getInstance().build("/income/base").navigation()
        return Robolectric.buildActivity(IncomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** The list of the tab whose income type is type. */
    private fun IncomeActivity.tab(type: Int): IncomeListFragment {
        // The ViewPager creates tab pages only near the current page, so the wait covers the
        // fragment being created. single() then throws if no IncomeListFragment, or more than one,
        // has that type.
        waitFor { supportFragmentManager.fragments.any { it.arguments?.getInt("type") == type } }
        return supportFragmentManager.fragments.filterIsInstance<IncomeListFragment>().single { it.arguments!!.getInt("type") == type }
    }

    private fun IncomeListFragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun aSellerSeesTheSummaryTheRecordsOfEachTabAndOpensAnOrder() {
        signIn(10002)
        val screen = open()
        waitFor { screen.findViewById<TextView>(R.id.numberTv).text.toString() == "12800金" }
        assertEquals("12800金", screen.findViewById<TextView>(R.id.numberTv).text.toString())
        assertEquals("可提现 12000 金", screen.findViewById<TextView>(R.id.cashableTv).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cashableTv).visibility)

        // settled: 22 records, 20 a page, then the footer says there are no more
        val settled = screen.tab(1)
        waitFor { settled.adapter.itemCount > 0 }
        // 21 items are the 20 records of the first page plus the footer. After the next page there
        // are 22 records and the footer, so 23.
        assertEquals(21, settled.adapter.itemCount)
        assertEquals("小千 在小店购买商品", settled.list().row(0).findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("+101金", settled.list().row(0).findViewById<TextView>(R.id.plusTv).text.toString())
        // The test waits for the first load to settle, so that autoLoadMore starts a second page
        // rather than overlapping the first.
        waitFor { settled.refreshLayout.state == RefreshState.None }
        (settled.refreshLayout as SmartRefreshLayout).autoLoadMore()
        waitFor { settled.adapter.itemCount == 23 }
        assertEquals(23, settled.adapter.itemCount)
        assertTrue(settled.adapter.footerVisible)
        // The request for the second page sent lastCursor 20, the size of the first page.
        assertEquals("20", backend.requests.last { it.path!!.contains("getmilog") }.requestUrl!!.queryParameter("lastCursor"))

        // real time: the shop's orders waiting to ship, under the tip; an order opens its details
        val waiting = screen.tab(2)
        waitFor { waiting.adapter.itemCount > 0 }
        assertEquals(4, waiting.adapter.itemCount)
        assertEquals(View.VISIBLE, waiting.requireView().findViewById<View>(R.id.tipTv).visibility)
        val order = waiting.list().row(0)
        assertEquals("小千01 在小店购买1件商品", order.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("+200金", order.findViewById<TextView>(R.id.plusTv).text.toString())
        assertEquals("待发货", order.findViewById<TextView>(R.id.orderStateTv).text.toString())
        order.performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, details.component!!.className)
        // Tapping an order opens OrderDetailsActivity with the order number as its "orderId"
        // extra.
        assertEquals("S0001", details.getStringExtra("orderId"))
        // the order (the buyer's, of the seller's mall) with its goods
        val page = Robolectric.buildActivity(OrderDetailsActivity::class.java, details).setup().get()
        // The details page loads the order itself, so the test waits for the goods name to appear.
        waitFor { page.findViewById<TextView>(R.id.goodsNameTv)?.text?.toString() == "亚麻衬衫" }
        assertEquals("亚麻衬衫", page.findViewById<TextView>(R.id.goodsNameTv).text.toString())
        assertEquals("S0001", page.findViewById<TextView>(R.id.orderNumTv).text.toString())

        // estimated
        screen.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        // The estimated tab is the third page, so its type-4 fragment exists only after the pager
        // moves there.
        val estimated = screen.tab(4)
        waitFor { estimated.adapter.itemCount > 0 }
        assertEquals(3, estimated.adapter.itemCount)
    }

    @Test
    fun theCashRecordAndCashButtonsOpenTheirWebPages() {
        signIn(10002)
        val screen = open()
        screen.findViewById<View>(R.id.cashRecordBtn).performClick()
        // One variable is reused because each click starts its own JsBridgeActivity, which is
        // checked only by its "url" extra.
        var page = shadowOf(app).nextStartedActivity
        assertEquals(JsBridgeActivity::class.java.name, page.component!!.className)
        assertEquals(WebUrlProvider.getMoneyListUrl(), page.getStringExtra("url"))
        screen.findViewById<View>(R.id.cashBtn).performClick()
        page = shadowOf(app).nextStartedActivity
        assertEquals(WebUrlProvider.getCashUrl(), page.getStringExtra("url"))
    }

    @Test
    fun aUserWithoutIncomeSeesEmptyListsAndNoShopOrders() {
        signIn(10001)
        val screen = open()
        val settled = screen.tab(1)
        // With no records, the settled tab shows its empty view instead of rows.
        waitFor { settled.requireView().findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, settled.requireView().findViewById<View>(R.id.emptyView).visibility)
        // the shop's orders are a seller's only
        val waiting = screen.tab(2)
        waitFor { latestToast() == "还不是卖客" }
        assertEquals("还不是卖客", latestToast())
        // The refusal leaves the shop-orders tab with no items.
        assertEquals(0, waiting.adapter.itemCount)
    }
}
