/*
 * Covers the path from launch into the main screen: the splash screen with its privacy dialog,
 * MainActivity's tab bar and the market tab's pages. Activities are built with Robolectric. Every
 * screen they start is read back one at a time from the application's queue of started intents, so
 * a test drains that queue before any step whose start it checks. Where a test only needs time to
 * pass, it calls idleUntil with an always-false condition.
 */
package com.cymerio.howugo

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.market.category.CategoryFragment
import app.market.category.GoodsListFragment
import app.market.category.MarketFragment
import app.profile.ProfileFragment
import app.shopping.cart.ui.ShoppingCartMainFragment
import com.cymerio.howugo.splash.SplashActivity
import com.cymerio.howugo.ui.UriNavigateActivity
import com.cymerio.howugo.ui.market.BannerFragment
import com.cymerio.howugo.ui.market.FeaturedRecommendFragment
import com.cymerio.ui.outline.TabContainer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import d.i.h.prefs.CommonPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.main.BaseTabFragment
import ui.main.privacy.LinkClickableSpan
import ui.main.privacy.PrivacyDialogFragment
import testing.AppTest

/**
 * The program's start (splash, privacy agreement), the main screen's tabs and the market tab.
 */
class MainScreenTest : AppTest() {
    /**
     * This is a getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Builds the main screen and waits a second so its first loads can land before the test reads
     * it.
     */
    private fun main(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idleUntil(1000) { false } }

    /**
     * Each call takes the next recorded start off the queue and returns null when none is left, so
     * looping on it drains the queue.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    /** A tap on a tab, not within the tab bar's double-click time of the one before. */
    private fun MainActivity.tap(tab: Int) {
        idleFor(400)
        tabs().getChildAt(tab).performClick()
        idleUntil(1000) { false }
    }

    private fun MainActivity.tabs() = findViewById<TabContainer>(R.id.tab)

    /**
     * single fails the test unless exactly one tab fragment is both added and attached, which is
     * how the current tab is found.
     */
    private fun MainActivity.shown(): Fragment =
        supportFragmentManager.fragments.filterIsInstance<BaseTabFragment>().single { it.isAdded && !it.isDetached }

    private fun MainActivity.market() = supportFragmentManager.fragments.filterIsInstance<MarketFragment>().single()

    private fun TextView.str() = text.toString()

    /**
     * With no agreeApp key stored, the splash shows the privacy dialog. Tapping OK stores the key,
     * starts the main screen and finishes the splash, and the main screen opens on the first of
     * its three tabs.
     */
    @Test
    fun firstLaunchAgreeingOpensTheMainScreenWithThreeTabs() {
        val splash = splash()
        val dialog = splash.supportFragmentManager.findFragmentByTag("privacy") as PrivacyDialogFragment
        dialog.requireView().findViewById<View>(R.id.okBtn).performClick()
        // contains checks only that the key exists, not what value it holds.
        assertTrue(CommonPref.getInstance().contains("agreeApp"))
        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue("back does not return to the splash", splash.isFinishing)

        val main = main(next)
        val tabs = main.tabs()
        assertEquals(listOf("商城", "购物车", "我的"), (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tab_text).str() })
        assertTrue(main.shown() is MarketFragment)
        assertTrue(tabs.getChildAt(0).isSelected)
    }

    /**
     * With agreement already stored, no dialog appears, and the main screen starts only after a
     * delay that 300 ms of idling covers.
     */
    @Test
    fun aLaterLaunchGoesToTheMainScreenAfterItsDelay() {
        CommonPref.getInstance().putBoolean("agreeApp", true)
        val splash = splash()
        assertNull(splash.supportFragmentManager.findFragmentByTag("privacy"))
        assertNull("not before the delay", nextStarted())
        idleFor(300)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(splash.isFinishing)
    }

    /**
     * The dialog text carries two link spans, in order, and each opens JsBridgeActivity with a url
     * whose last path segment names its page. Cancel finishes the splash without storing agreement
     * or starting anything.
     */
    @Test
    fun privacyLinksOpenTheirPagesAndCancelFinishes() {
        val splash = splash()
        val dialog = splash.supportFragmentManager.findFragmentByTag("privacy") as PrivacyDialogFragment
        val msg = dialog.requireView().findViewById<TextView>(R.id.msgTv).text as Spanned
        val links = msg.getSpans(0, msg.length, LinkClickableSpan::class.java)
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { msg.subSequence(msg.getSpanStart(it), msg.getSpanEnd(it)).toString() })
        links.forEach { it.onClick(dialog.requireView()) }
        val pages = listOf(nextStarted(), nextStarted())
        assertEquals(listOf(com.cymerio.jsbridge.JsBridgeActivity::class.java.name), pages.map { it.component!!.className }.distinct())
        assertEquals(setOf("userAgreement", "privacy"), pages.map { it.getStringExtra("url")!!.substringAfterLast('/') }.toSet())

        dialog.requireView().findViewById<View>(R.id.cancelBtn).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(CommonPref.getInstance().contains("agreeApp"))
        assertNull(nextStarted())
    }

    /**
     * Walks the three tabs and checks that the status bar's light flag follows each one. It then
     * selects tabs through the key_tab extra, both on a new intent and on the intent the screen
     * starts with.
     */
    @Test
    fun eachTabShowsItsScreenAndKeyTabSelectsOne() {
        signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val main = controller.get()
        idleUntil(1000) { false }
        // When SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is set, the status bar draws dark icons and text
        // for a light background.
        val darkFont = { main.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0 }
        assertFalse("the market's status bar flags (320): light text", darkFont())
        main.tap(1)
        assertTrue(main.shown() is ShoppingCartMainFragment)
        assertTrue("the cart's (192): dark text", darkFont())
        assertTrue(main.tabs().getChildAt(1).isSelected && !main.tabs().getChildAt(0).isSelected)
        main.tap(2)
        assertTrue(main.shown() is ProfileFragment)

        // a new intent with key_tab selects that tab; without it, the tab stays
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("key_tab", 0))
        assertTrue(main.shown() is MarketFragment)
        controller.newIntent(Intent(app, MainActivity::class.java))
        assertTrue(main.shown() is MarketFragment)
        // and so does the one the screen opens with
        assertTrue(main(Intent(app, MainActivity::class.java).putExtra("key_tab", 2)).shown() is ProfileFragment)
    }

    @Test
    fun theCartTabShowsTheCountOfTheCart() {
        signIn(10001)
        // synchronized keeps this write apart from the backend's own access to its state. Three
        // units of the first SKU of goods 101 should make the badge show 3.
        synchronized(backend.state) { backend.state.cartOf(10001)[backend.state.goods(101).skus.first().skuId] = 3 }
        val main = main()
        val badge = main.tabs().getChildAt(1).findViewById<TextView>(R.id.un_read_num)
        // The count arrives asynchronously, so the test waits for the badge to become visible.
        idleUntil { badge.visibility == View.VISIBLE }
        assertEquals("3", badge.str())
        assertEquals(View.GONE, main.tabs().getChildAt(0).findViewById<View>(R.id.un_read_num).visibility)
    }

    /**
     * Back on any tab but the first is consumed by switching to the market tab. On the first tab,
     * one back only shows a toast, and a second one starts the home screen rather than finishing
     * the activity.
     */
    @Test
    fun backGoesToTheFirstTabThenTwiceWithinTwoSecondsGoesHome() {
        val main = main()
        main.tap(2)
        assertTrue(main.shown() is ProfileFragment)
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertTrue(main.shown() is MarketFragment)
        // Drains the starts from earlier steps so the assertNull below only sees what the first
        // back did.
        while (nextStarted() != null) Unit

        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再按一次退出千选", latestToast())
        assertNull(nextStarted())
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
    }

    private fun MarketFragment.pager() = requireView().findViewById<ViewPager>(R.id.viewPager)

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).str() }

    /**
     * The market's four pages load first. The recommend page holds 20 goods, a banner of the
     * banners shown now and three featured goods, and loading more brings the total to 26.
     */
    @Test
    fun marketShowsCategoriesBannerFeaturedAndPagedRecommendations() {
        val market = main().market()
        idleUntil { market.pager().adapter!!.count == 4 }
        assertEquals(listOf("推荐", "服饰", "鞋包", "家居"), (0 until 4).map { market.pager().adapter!!.getPageTitle(it).toString() })

        val page = market.childFragmentManager.fragments.filterIsInstance<CategoryFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount == 20 }
        assertEquals(20, list.adapter!!.itemCount)
        val banner = page.childFragmentManager.findFragmentById(R.id.bannerFragment) as BannerFragment
        idleUntil { banner.bannerList.size == 2 }
        assertEquals("shown now, by sort", listOf(2, 1), banner.bannerList.map { it.id })
        val featured = page.childFragmentManager.findFragmentById(R.id.featuredRecommendFragment) as FeaturedRecommendFragment
        val featuredList = featured.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { featuredList.adapter?.itemCount == 3 }
        assertEquals("on shelf, in order", 3, featuredList.adapter!!.itemCount)

        // the next page: the other 6 goods on shelf
        // the user pulls up at the end, once the first refresh has settled
        val layout = page.requireView().findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout
        // autoLoadMore returns whether it started a load, which the assertTrue below requires.
        waitFor { layout.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        assertTrue(layout.autoLoadMore())
        // The 20 goods from the first page plus 6 more give 26.
        idleUntil { list.adapter!!.itemCount == 26 }
        assertEquals(26, list.adapter!!.itemCount)
        // The last category request must carry cursor 20, the size of the first page. Reading a
        // clone leaves the recorded body unconsumed.
        assertTrue(backend.requests.filter { it.path!!.endsWith("querybycategory1") }.last().body.clone().readUtf8().contains("\"lastCursor\":20"))
    }

    /**
     * Page 3 is the category with id 13, and its list holds ten goods. The first of them opens the
     * details screen of goods 115, and the search bar opens the search screen.
     */
    @Test
    fun aCategoryPageShowsItsGoodsAndAGoodsOpensItsDetails() {
        val market = main().market()
        idleUntil { market.pager().adapter!!.count == 4 }
        market.pager().currentItem = 3
        idleUntil(1000) { false }
        val page = market.childFragmentManager.fragments.filterIsInstance<GoodsListFragment>().single { it.categoryId == 13 }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount == 10 }
        assertEquals("the 10 household goods", 10, list.adapter!!.itemCount)
        // A RecyclerView creates no child views until it is measured and laid out, so without this
        // getChildAt(0) would find nothing to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        while (nextStarted() != null) Unit
        list.getChildAt(0).performClick()
        val details = nextStarted()
        assertEquals(com.cymerio.howugo.ui.goods.GoodsDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(115, details.getIntExtra("goodsId", 0))

        market.requireView().findViewById<View>(R.id.llSearch).performClick()
        assertEquals(com.cymerio.howugo.ui.search.SearchActivity::class.java.name, nextStarted().component!!.className)
    }

    /**
     * The deep link is routed to its screen, and UriNavigateActivity finishes after starting it.
     */
    @Test
    fun aDeepLinkOpensItsRoute() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("qianxuan://navigation/goods/details?goodsId=101"))
        val activity = Robolectric.buildActivity(UriNavigateActivity::class.java, link).setup().get()
        val next = nextStarted()
        assertEquals(com.cymerio.howugo.ui.goods.GoodsDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(101, next.getIntExtra("goodsId", 0))
        assertTrue(activity.isFinishing)
        // a link's query reaches its screen as the extras the screen reads
        fun open(link: String) = Robolectric.buildActivity(UriNavigateActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().let { nextStarted() }
        // A numeric query parameter arrives as an Int extra, and a text parameter arrives as a
        // String extra.
        assertEquals(2, open("qianxuan://navigation/order/buyerOrders?type=2").getIntExtra("type", 0))
        assertEquals("A7", open("qianxuan://navigation/agent/createLink?agentId=A7").getStringExtra("agentId"))
    }
}
