/*
 * Checks the coupon's gather page, reached through "/gather/gatherGoods" with the coupon's name,
 * amounts and id. Its list must equal the on-shelf goods the coupon applies to, computed directly
 * from backend.state with SearchEndpoints.couponApplies. The tests cover paging in twenties,
 * coupons limited to one goods or one mall, keyword search, sorting by price, the empty result,
 * and adding a goods to the cart, which updates the subtotal and the amount still needed.
 */
package com.cymerio.howugo.ui.gather

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.goods.detail.ui.SpecificationDialogFragment
import backend.GoodsEndpoints
import backend.SearchEndpoints
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

class GatherGoodsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The gather page of a coupon, 30001 (20 yuan off from 200 yuan) unless named. */
    private fun open(couponId: String = "30001", money: Int = 2000, fullMoney: Int = 20000): GatherGoodsActivity {
        signIn()
        // 2000 and 20000 show as 20 and 200 yuan in the title, so amounts travel in hundredths of
        // a yuan.
        ARouter.getInstance().build("/gather/gatherGoods").withString("couponName", "满减券").withInt("couponMoney", money)
            .withInt("couponFullMoney", fullMoney).withString("couponId", couponId).navigation(app)
        val screen = Robolectric.buildActivity(GatherGoodsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Returns only once the first page has filled the adapter.
        idleUntil { screen.goodsAdapter.itemCount > 0 }
        return screen
    }

    private val GatherGoodsActivity.list get() = findViewById<RecyclerView>(R.id.recyclerView)

    private fun GatherGoodsActivity.titles() = goodsAdapter.items.map { it.title }

    /**
     * An empty keyword matches every name, because any string contains the empty string. The list
     * is built while holding backend.state's monitor.
     */
    private fun couponGoods(keyword: String = "") = synchronized(backend.state) {
        GoodsEndpoints.onShelf(backend.state).filter { SearchEndpoints.couponApplies(backend.state, it, "30001") && keyword in it.name }
    }

    private fun loadMore(screen: GatherGoodsActivity) {
        // The count before loading is kept so the wait can tell that the next page has arrived.
        val before = screen.goodsAdapter.itemCount
        // the list's end pulled up
        assertTrue(screen.mRefreshLayout.autoLoadMore())
        idleUntil { screen.goodsAdapter.itemCount > before }
    }

    @Test
    fun showsCouponGoodsPageByPage() {
        val screen = open()
        assertEquals("满减券：满200元减20元", screen.findViewById<TextView>(R.id.tvCouponTitle).text.toString())
        val all = couponGoods().map { it.name }
        // The first page holds the first 20 coupon goods, and the second page completes the list.
        assertEquals(all.take(20), screen.titles())
        loadMore(screen)
        assertEquals(all, screen.titles())
        // the last page ends the paging
        assertFalse(SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }.getBoolean(screen.mRefreshLayout))
        // a goods opens its details
        screen.list.measure(0, 0); screen.list.layout(0, 0, 1080, 100000)
        screen.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first row's click carries its spuId as goodsId.
        assertEquals(couponGoods()[0].spuId, shadowOf(app).nextStartedActivity.getIntExtra("goodsId", 0))
    }

    @Test
    fun listsTheGoodsTheCouponsTermsCover() {
        // a coupon of one goods: 纯棉T恤 alone
        assertEquals(listOf("纯棉T恤"), open("20006").titles())
        // a mall's coupon: that mall's goods on shelf
        val mall = synchronized(backend.state) { GoodsEndpoints.onShelf(backend.state).filter { it.mallId == 1 }.map { it.name } }
        // Coupon 20002 covers mall 1, so its list equals that mall's on-shelf goods, in the same
        // order.
        assertEquals(mall, open("20002").titles())
    }

    @Test
    fun searchesAndSortsCouponGoods() {
        val screen = open()
        val input = screen.findViewById<EditText>(R.id.searchInput)
        input.setText("帆布")
        // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search action, which runs the query.
        input.onEditorAction(3)
        idleUntil { screen.titles() == couponGoods("帆布").map { it.name } }
        assertEquals(couponGoods("帆布").map { it.name }, screen.titles())
        // One tap on the price item sorts the results by price, highest first.
        screen.mSortItemsView.priceItem.performClick()
        idleUntil { screen.titles() == couponGoods("帆布").sortedByDescending { it.price }.map { it.name } }
        assertEquals(couponGoods("帆布").sortedByDescending { it.price }.map { it.name }, screen.titles())
        // nothing found: the empty view
        input.setText("没有这种东西")
        input.onEditorAction(3)
        idleUntil { screen.goodsAdapter.itemCount == 0 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layoutSearchEmpty).visibility)
        // cleared: the coupon's goods again
        screen.findViewById<View>(R.id.clearText).performClick()
        input.onEditorAction(3)
        idleUntil { screen.goodsAdapter.itemCount == 20 }
        assertEquals(couponGoods().take(20).map { it.name }, screen.titles())
    }

    @Test
    fun aCouponWithoutThresholdTakesNothingOffAnEmptyCart() {
        // the newcomer coupon: 10 yuan off, no threshold; nothing in the cart yet
        val screen = open("10000", 1000, 0)
        // The subtotal is read only after the cart has loaded. Ten yuan off an empty cart still
        // leaves ¥0.
        idleUntil { screen.cartViewModel.cartData.value != null }
        assertEquals("小计：¥0", screen.findViewById<TextView>(R.id.tvCartSubtotal).text.toString())
    }

    @Test
    fun addsGoodsToCartAndShowsTheCouponTotal() {
        val screen = open()
        // The position of spuId 104 is looked up so that its own add button can be tapped.
        val index = screen.goodsAdapter.items.indexOfFirst { it.spuId == 104 }
        screen.list.measure(0, 0); screen.list.layout(0, 0, 1080, 100000)
        screen.list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.btnJoinShopping).performClick()
        fun dialog() = screen.supportFragmentManager.fragments.filterIsInstance<SpecificationDialogFragment>().singleOrNull()
        // The specification dialog has to hold the goods details before its buy button is pressed.
        idleUntil { dialog()?.goodsDetails != null }
        val dialog = dialog()!!
        dialog.view!!.findViewById<View>(R.id.payBtn).performClick()
        // Adding puts one unit of sku 10401 in user 10001's cart. The wait also covers the join
        // tip text read below.
        idleUntil { synchronized(backend.state) { backend.state.cartOf(10001L).isNotEmpty() } && screen.findViewById<TextView>(R.id.tvJoinTip).text.isNotEmpty() }
        // The cart map is copied under the lock, so the comparison never reads the live map while
        // it may change.
        assertEquals(mapOf(10401 to 1), synchronized(backend.state) { HashMap(backend.state.cartOf(10001L)) })
        // 99 yuan of 200: 101 yuan more for 20 off
        assertEquals("小计：¥99", screen.findViewById<TextView>(R.id.tvCartSubtotal).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.tvJoinTip).text.toString().contains("101"))
        // the cart button opens the main screen's cart tab
        screen.findViewById<View>(R.id.btnGoCart).performClick()
        // The extra is read from the next recorded intent; getIntExtra's default of 0 would mean
        // the tab was never passed.
        assertEquals(1, shadowOf(app).nextStartedActivity.getIntExtra("key_tab", 0))
    }
}
