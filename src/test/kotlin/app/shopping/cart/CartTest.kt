/*
 * Covers the shopping cart screen. open seeds sku-to-count entries into the uid's backend cart,
 * navigates by the router path and waits until the cart adapter has one item per seeded entry.
 * Tests then click rows, checkboxes and stepper buttons, and compare the rendered total with
 * snapshots of the backend's cart and chosen set, copied under the backend lock. One test drives
 * the cart tab container instead, covering its login gate and its two pages. Another covers coupon
 * thresholds and the coupon list dialog, where receiving a coupon reloads the cart.
 */
package app.shopping.cart

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.favorite.FavoriteFragment
import com.cymerio.auth.ui.LoginPlatformActivity
import app.shopping.cart.ui.ShoppingCartFragment
import app.shopping.cart.ui.ShoppingCartMainFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.shopping.ShoppingCartActivity
import android.view.ViewGroup
import app.login.event.LoginSuccessEvent
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.Lifecycle
import app.order.confirm.goods.OrderGoodsModel
import com.cymerio.howugo.ui.order.PreviewOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** The cart (`/shopping/cart`, the cart tab's first page) against the stand-in's cart. */
class CartTest : AppTest() {
    /**
     * Set by open; every helper except loginRoute and name reads it, so open must come first.
     */
    private lateinit var fragment: ShoppingCartFragment

    /** Puts sku -> count into the uid's cart, then opens the cart by its route. */
    private fun open(uid: Long, vararg cart: Pair<Int, Int>): ShoppingCartFragment {
        signIn(uid)
        synchronized(backend.state) { cart.forEach { (sku, n) -> backend.state.cartOf(uid)[sku] = n } }
        ARouter.getInstance().build("/shopping/cart").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java, intent).setup().get()
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<ShoppingCartFragment>().single()
        // Waiting for one adapter item per seeded entry ensures the rows exist before a test lays
        // them out.
        idleUntil { fragment.cartAdapter.itemCount == cart.size }
        return fragment
    }

    private fun rows(): List<View> {
        val list = fragment.goodsRecycler!!
        // Same tall layout as in the favorites test, so every row is bound and rows()[n] is the
        // n-th row.
        list.measure(1080, 100000); list.layout(0, 0, 1080, 100000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Copies into a LinkedHashMap under the lock, so later backend writes can't alter the
     * snapshot, and equality against mapOf compares contents.
     */
    private fun cart(uid: Long) = synchronized(backend.state) { LinkedHashMap(backend.state.cartOf(uid)) }
    /**
     * toSet copies the chosen skus under the lock, for the same reason as cart.
     */
    private fun chosen(uid: Long) = synchronized(backend.state) { backend.state.chosenOf(uid).toSet() }

    private fun View.plus() = findViewById<View>(R.id.plus_button)
    private fun View.minus() = findViewById<View>(R.id.minus_button)
    /**
     * The total label's text; the !! fails fast if the fragment has no total view.
     */
    private fun total() = fragment.totalPriceView!!.text.toString()

    @Test
    fun selectChangeCountCheckoutAndDelete() {
        // 10002 holds no coupons: the totals are the goods' own
        open(10002, 10101 to 1, 10401 to 2)
        var rows = rows()
        assertEquals(listOf("纯棉T恤", name(104)), rows.map { it.findViewById<TextView>(R.id.tvCarGoodsName).text.toString() })
        // select the second: its price times its count
        rows[1].findViewById<CheckBox>(R.id.cbSelectGoods).performClick()
        // Waits until the backend records the choice, so the total is read after the update.
        idleUntil { chosen(10002) == setOf(10401) }
        // Two pieces of 10401 total 198, so 99 each; the unchosen 10101 adds nothing.
        assertEquals("合计：¥198", total())
        // one more of it
        rows[1].plus().performClick()
        idleUntil { cart(10002)[10401] == 3 }
        assertEquals(mapOf(10101 to 1, 10401 to 3), cart(10002))
        // 3 × 99 = 297.
        assertEquals("合计：¥297", total())
        // checkout opens the order preview with the chosen row
        fragment.selectedCountView!!.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PreviewOrderActivity::class.java.name, started.component!!.className)
        val goods = started.getParcelableArrayListExtra<OrderGoodsModel>("goods_list")!!
        // Only the chosen row is passed on, with its new count of 3; 10101 is unchosen and left
        // out.
        assertEquals(listOf(10401 to 3), goods.map { it.skuId to it.count })
        // long-press the first, confirm the delete
        rows[0].performLongClick()
        (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.items_container)).getChildAt(0).performClick()
        // Waits on both the server's cart and the adapter, since each updates asynchronously.
        idleUntil { 10101 !in cart(10002) && fragment.cartAdapter.itemCount == 1 }
        assertEquals(mapOf(10401 to 3), cart(10002))
        assertEquals("删除成功", latestToast())
        // The views are read again, because the earlier list no longer matches the adapter after
        // the deletion.
        rows = rows()
        assertEquals(listOf(name(104)), rows.map { it.findViewById<TextView>(R.id.tvCarGoodsName).text.toString() })
    }

    @Test
    fun selectAllCountLimitsAndOffShelf() {
        // 10205: stock 3, 2 a purchase at most; 10106 sold out; 11001 of a goods off shelf
        open(10002, 10205 to 1, 10106 to 1, 10301 to 2, 11001 to 1)
        var rows = rows()
        // Three of the four entries render as cart rows, and the recommend adapter holds one item.
        assertEquals(3, rows.size)
        assertEquals(1, fragment.recommendAdapter.itemCount)
        // a sold-out row can't be chosen; select all chooses the others
        assertFalse(rows[1].findViewById<CheckBox>(R.id.cbSelectGoods).isEnabled)
        fragment.selectAllBox!!.performClick()
        // containsAll lets the chosen set hold other skus as well; the check is only that both
        // choosable rows are in it.
        idleUntil { chosen(10002).containsAll(listOf(10205, 10301)) }
        assertTrue(fragment.selectAllBox!!.isChecked)
        // 10205 at count 1 gives 129 and 10301 at count 2 gives 177.
        assertEquals("合计：¥306", total())   // 129 + 177
        // counts stay within 1..the limit
        assertFalse(rows[0].minus().isEnabled)
        rows[0].plus().performClick()
        idleUntil { cart(10002)[10205] == 2 }
        rows = rows()
        // The rows are read again after the count change; at 2, the per-purchase limit, plus is
        // disabled even though stock is 3.
        assertFalse(rows[0].plus().isEnabled)
        // 2 × 129 = 258, plus 177 = 435.
        assertEquals("合计：¥435", total())
        // unchoosing one row clears select all
        rows[2].findViewById<CheckBox>(R.id.cbSelectGoods).performClick()
        idleUntil { 10301 !in chosen(10002) }
        assertFalse(fragment.selectAllBox!!.isChecked)
        // Only 10205's 258 remains chosen.
        assertEquals("合计：¥258", total())
    }

    @Test
    fun cartTabPagesAndLoginGate() {
        // logged out: selecting the tab opens the login page
        val scenario = launchFragment(ShoppingCartMainFragment::class.java)
        // Logged out, selecting the tab starts the login page instead of showing the pages.
        scenario.onFragment { it.onTabSelected() }
        assertEquals(LoginPlatformActivity::class.java.name, loginRoute())
        // signed in: the cart and the favorites, each loaded from the stand-in
        signIn(10001)
        EventBus.getDefault().post(LoginSuccessEvent(10001))   // as the login service posts it
        // Seeding after the event still works: the cart loads again when the scenario is resumed
        // below, and the item-count wait confirms it.
        synchronized(backend.state) { backend.state.cartOf(10001)[10701] = 1 }
        // back from the login page: the pages start again
        scenario.moveToState(Lifecycle.State.CREATED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        scenario.onFragment { main ->
            main.onTabSelected()
            assertEquals(listOf("购物车", "收藏"), (0 until main.pageAdapter.count).map { main.pageAdapter.getPageTitle(it).toString() })
        }
        var cart: ShoppingCartFragment? = null
        var favorites: FavoriteFragment? = null
        scenario.onFragment { main ->
            cart = main.childFragmentManager.fragments.filterIsInstance<ShoppingCartFragment>().single()
            // Moving the pager to page 1 makes it create the favorites fragment, which is looked
            // up afterwards.
            main.viewPager.currentItem = 1
        }
        // Sku 10701 belongs to goods 107, whose name the single row must show.
        idleUntil { cart!!.cartAdapter.itemCount == 1 }
        assertEquals(name(107), cart!!.cartAdapter.items.single().spuname)
        scenario.onFragment { main -> favorites = main.childFragmentManager.fragments.filterIsInstance<FavoriteFragment>().single() }
        assertTrue(favorites!!.isAdded)
    }

    @Test
    fun heldCouponLowersTheTotalFromItsThresholdAndTagOpensTheCoupons() {
        // 凉拖鞋 ¥29, chosen; 10001 holds 20001 (满50减5) and 20005 (满30减3)
        synchronized(backend.state) { backend.state.chosenOf(10001).add(11401) }
        open(10001, 11401 to 1)
        val discount = fragment.requireView().findViewById<TextView>(R.id.tvDiscountedAmount)
        // Waits for the coupon info first, otherwise GONE could just mean it hasn't loaded yet.
        idleUntil { fragment.mViewModel.couponInfo.value != null }
        // below every threshold: nothing off
        assertEquals(View.GONE, discount.visibility)
        // 29 is below both thresholds, 30 and 50, so nothing is taken off.
        assertEquals("合计：¥29", total())
        // two pieces (¥58) reach 满50减5, the most one coupon takes off
        rows()[0].plus().performClick()
        idleUntil { discount.visibility == View.VISIBLE }
        assertEquals("已优惠¥5", discount.text.toString())
        // 58 reaches the 50 threshold, taking off 5 to give 53; the 30 threshold also qualifies
        // but takes off only 3, and one coupon applies.
        assertEquals("合计：¥53", total())
        // the row's tag: the most any of its coupons takes off (10001, without orders, may receive
        // the newcomer's); it opens the coupon list: the held ones first, then those to receive
        val tag = rows()[0].findViewById<View>(R.id.llDiscountTip)
        // The newcomer coupon's 10 beats the held coupons' 5 and 3, so the tag names it.
        assertEquals("新人专享券下单立减¥10", tag.findViewById<TextView>(R.id.tvDiscountText).text.toString())
        tag.performClick()
        // A local function that queries again on every call; singleOrNull gives null until the
        // dialog is attached.
        fun dialog() = fragment.parentFragmentManager.fragments.filterIsInstance<app.coupon.dialog.CouponListDialog>().singleOrNull()
        idleUntil { dialog()?.view != null }
        val args = dialog()!!.requireArguments()
        // The held coupons 20001 and 20005 come first, then those that can be received.
        assertEquals(listOf("20001", "20005", "10000", "20002", "30001", "30002"), args.getParcelableArrayList<com.cymerio.component.coupon.CouponActive>("couponList")!!.map { it.couponId })
        assertEquals(listOf("20001", "20005"), args.getStringArrayList("receivedIds"))
        // receiving 20002 there reloads the cart, where it is held now
        val list = dialog()!!.requireView().findViewById<RecyclerView>(R.id.rvCouponList)
        list.measure(1080, 100000); list.layout(0, 0, 1080, 100000)
        // Position 3 is coupon 20002; tapping its status view receives it.
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.tvCouponStatus).performClick()
        // After the reload, the row's held ids include 20002, listed between the other two.
        idleUntil { fragment.cartAdapter.items.single().receivedCouponIds == listOf("20001", "20002", "20005") }
        assertEquals(listOf("20001", "20002", "20005"), fragment.cartAdapter.items.single().receivedCouponIds)
    }

    /**
     * Null when nothing was started, so the assertion reports a mismatch instead of crashing.
     */
    private fun loginRoute() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    private fun name(spuId: Int) = synchronized(backend.state) { backend.state.goods(spuId).name }
}
