/*
 * Robolectric tests drive the goods details page and the customer service page, then check both
 * the views and the test backend's state. Each test signs in when it needs a user and opens a page
 * through its ARouter route. It takes the Intent the router started from Robolectric's shadow
 * application, builds the activity from it and waits for its data to load. Only then does it click
 * views and assert on texts, visibility and started activities. Cart, favorites and coupons are
 * read from backend.state while holding its monitor. The specification dialog is found by its
 * fragment tag, and its attribute buttons by their text together with a SpecAttrModel tag.
 */
package com.cymerio.howugo.ui.goods

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.goods.detail.ui.SpecificationDialogFragment
import app.service.dialog.ConsultFragment
import app.share.dialog.RecommendGoodsDialog
import app.ui.servicedialog.ManualCustomerServiceDialog
import app.ui.servicedialog.MyChessPieceDialog
import app.order.confirm.goods.OrderGoodsModel
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.auth.ui.LoginPlatformActivity
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.model.SpecAttrModel
import com.cymerio.howugo.ui.goods.widget.DetailMallFragment
import com.cymerio.howugo.ui.order.PreviewOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.cymerio.player.AliPlayerService
import testing.AppTest
import testing.row

class GoodsDetailsTest : AppTest() {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric currently
     * provides for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Robolectric records the started activity instead of launching it, so nextStartedActivity
     * returns the Intent carrying "goodsId". setup() then takes the activity through its lifecycle
     * until it is visible. The wait on goodsDetails means every caller sees a loaded page, so this
     * helper suits only goods that do load.
     */
    private fun open(spuId: Int): GoodsDetailsActivity {
        ARouter.getInstance().build("/goods/details").withInt("goodsId", spuId).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(GoodsDetailsActivity::class.java, intent).setup().get()
        idleUntil { screen.viewModel.goodsDetails.value != null }
        return screen
    }

    /**
     * Only for views that open the specification dialog: the wait after the click is satisfied
     * solely by that dialog being attached.
     */
    private fun GoodsDetailsActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idleUntil { specDialog() != null }
    }

    /**
     * The cast is to a nullable type, so the result is null when no fragment has the tag.
     */
    private fun GoodsDetailsActivity.specDialog() =
        supportFragmentManager.findFragmentByTag("SpecificationDialogFragment") as SpecificationDialogFragment?

    /** The TextView under v showing text, if any. */
    private fun find(v: View, text: String, attr: Boolean = false): TextView? = when {
        // A TextView matches only on exactly equal text. With attr set it must also carry a
        // SpecAttrModel tag, which tells an attribute button apart from a label with the same
        // wording.
        v is TextView && v.text.toString() == text && (!attr || v.tag is SpecAttrModel) -> v
        // A depth-first search over the children in layout order that stops lazily at the first
        // match, so the earliest matching view wins.
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), text, attr) }.firstOrNull()
        else -> null
    }

    /** The dialog's button of an attribute value, by its name. */
    private fun SpecificationDialogFragment.attr(name: String) = find(view!!, name, attr = true)!!

    /**
     * Reads a text by view id; the chained call throws if the dialog has no view with that id.
     */
    private fun SpecificationDialogFragment.text(id: Int) = view!!.findViewById<TextView>(id).text.toString()

    /**
     * The HashMap copy is taken under the state's monitor, so assertions compare a snapshot of
     * skuId to count rather than a map the backend may still change. For example, after two white
     * L items it is {10102=2}.
     */
    private fun cart(uid: Long = 10001L) = synchronized(backend.state) { HashMap(backend.state.cartOf(uid)) }

    /**
     * Favorites as uid to spuId pairs, which lets tests check membership such as (10001L to 101).
     */
    private fun favorites() = synchronized(backend.state) { backend.state.favorites.map { it.uid to it.spuId } }

    @Test
    fun showsGoodsDetails() {
        val screen = open(103)
        assertEquals("双肩包", screen.findViewById<TextView>(R.id.tvInfo).text.toString())
        // lowest price, the original one struck through after it
        assertEquals("¥88.5 ¥108.5", screen.findViewById<TextView>(R.id.priceTv).text.toString())
        assertEquals("请选择 颜色", screen.findViewById<TextView>(R.id.commoditySizeTv).text.toString())
        // The count of 4 includes the video page ahead of the images.
        assertEquals(4, screen.mImageAdapter.count) // the video first
        // the surface is created once the page is on screen: the player prepares and plays
        idleUntil { screen.mImageAdapter.videoView?.getCover()?.visibility == View.GONE }
        val player = screen.mImageAdapter.mediaService as AliPlayerService
        assertTrue(player.player != null && !player.paused)
        assertEquals(View.GONE, screen.mImageAdapter.videoView!!.getCover().visibility)
        // the mall's goods on shelf (3 pages of its 12 others), the same category's best sellers
        val mall = screen.supportFragmentManager.findFragmentById(R.id.mallFragment) as DetailMallFragment
        // The mall list and the best sellers load separately, so the test waits for both before
        // asserting on either.
        idleUntil { mall.mAdapter.count > 0 && screen.mMayLikeRecyclerView.adapter != null }
        assertEquals("本店在售13件商品", mall.view!!.findViewById<TextView>(R.id.goodsSaleTv).text.toString())
        assertEquals(3, mall.mAdapter.count)
        assertEquals(6, screen.mMayLikeRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun receivesACouponFromTheCouponRow() {
        // 10002 holds no coupons: the row offers those covering 帆布鞋 that may be received now
        // (not the newcomer's, 10002 has orders; not 20003, none left)
        signIn(10002L)
        val screen = open(102)
        idleUntil { !screen.viewModel.couponList.value.isNullOrEmpty() }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.discountLayout).visibility)
        // the row names the coupon to reach next: the largest threshold above the price (¥129)
        assertEquals("首单礼券 满¥199减¥20", screen.findViewById<TextView>(R.id.discountTv).text.toString())
        screen.findViewById<View>(R.id.discountLayout).performClick()
        // This is re-queried on every call because the dialog may not exist yet. singleOrNull also
        // yields null if several instances were found.
        fun dialog() = screen.supportFragmentManager.fragments.filterIsInstance<app.coupon.dialog.CouponListDialog>().singleOrNull()
        idleUntil { dialog()?.view != null }
        // The offered coupons reach the dialog as its "couponList" argument, and the assertion
        // fixes their order.
        val offered = dialog()!!.requireArguments().getParcelableArrayList<com.cymerio.component.coupon.CouponActive>("couponList")!!
        assertEquals(listOf("20001", "20002", "20005", "30001", "30002"), offered.map { it.couponId })
        val list = dialog()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCouponList)
        // Five rows are expected, one for each offered coupon, before a row is tapped.
        waitFor { list.childCount == 5 }
        // Row 1 is the second offered coupon, 20002, and that is the id expected to be received
        // below.
        list.row(1).findViewById<View>(R.id.tvCouponStatus).performClick()
        // received: held by the user, and the page's coupons reloaded with it held
        waitFor { screen.viewModel.getReceivedCouponIds() == listOf("20002") }
        // The backend's userCoupons are read under the same monitor as cart() and favorites().
        assertTrue(synchronized(backend.state) { backend.state.userCoupons.any { it.uid == 10002L && it.couponId == "20002" } })
    }

    @Test
    fun serviceGuarantees() {
        val screen = open(101)
        // The guarantee names are joined by " · " in the row.
        assertEquals("正品保障 · 七天无理由退货", screen.findViewById<TextView>(R.id.tvGoodsServer).text.toString())
        screen.findViewById<View>(R.id.rlCommoditySpec).performClick()
        idleUntil { screen.supportFragmentManager.findFragmentByTag("ServiceDialogFragment")?.view != null }
        val services = screen.supportFragmentManager.findFragmentByTag("ServiceDialogFragment")!!.view!!.findViewById<ViewGroup>(R.id.service_container)
        // One child per guarantee named in the row, so two.
        assertEquals(2, services.childCount)
        assertTrue(find(services, "签收后七天内，商品完好即可申请无理由退货") != null)
        // a goods without guarantees hides the row
        assertEquals(View.GONE, open(106).findViewById<View>(R.id.rlCommoditySpec).visibility)
    }

    @Test
    fun offShelfGoodsCloses() {
        // open() is not used here: this page is expected to finish rather than show details, so
        // the test waits on isFinishing instead.
        ARouter.getInstance().build("/goods/details").withInt("goodsId", 110).navigation(app)
        val screen = Robolectric.buildActivity(GoodsDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("商品已下架", latestToast())
    }

    @Test
    fun addsChosenSpecificationToCart() {
        signIn()
        val screen = open(101)
        screen.click(R.id.buyBtn)
        val dialog = screen.specDialog()!!
        // White and L together identify SKU 10102. The plus button then raises the count from 1 to
        // 2, which gives the expected cart {10102=2}.
        dialog.attr("白色").performClick()
        dialog.attr("L").performClick()
        dialog.view!!.findViewById<View>(R.id.plusBtn).performClick()
        dialog.view!!.findViewById<View>(R.id.payBtn).performClick()
        // The backend cart and the badge update separately, so the test waits for both.
        idleUntil { cart().isNotEmpty() && screen.findViewById<View>(R.id.cartNumTv).visibility == View.VISIBLE }
        assertEquals(mapOf(10102 to 2), cart())
        assertEquals("已加入购物车", latestToast())
        assertEquals("2", screen.findViewById<TextView>(R.id.cartNumTv).text.toString())
    }

    @Test
    fun togglesFavorite() {
        signIn()
        val screen = open(101)
        val favor = screen.findViewById<View>(R.id.favorBtn)
        assertFalse(favor.isSelected)
        favor.performClick()
        idleUntil { favor.isSelected }
        // The backend state is checked as well as the button, so a change in the view alone would
        // not pass.
        assertTrue((10001L to 101) in favorites())
        favor.performClick()
        idleUntil { !favor.isSelected }
        assertFalse((10001L to 101) in favorites())
        // a seeded favorite shows selected
        val kept = open(104).findViewById<View>(R.id.favorBtn)
        // The favorites list in loggedOutActionsOpenLogin shows that 104 is already a favorite of
        // 10001, so this page starts selected.
        idleUntil { kept.isSelected }
        assertTrue(kept.isSelected)
    }

    @Test
    fun buyOpensOrderPreview() {
        signIn()
        val screen = open(104)
        // Opens the specification dialog; with no attributes to choose, payBtn can be pressed at
        // once.
        screen.click(R.id.rlCommoditySize)
        // a goods without choices needs none
        screen.specDialog()!!.view!!.findViewById<View>(R.id.payBtn).performClick()
        // Lets the click's work run before the started Intent is read.
        idleFor(100)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PreviewOrderActivity::class.java.name, started.component!!.className)
        val goods = started.getParcelableArrayListExtra<OrderGoodsModel>("goods_list")!!.single()
        // The single goods line carries spuId 104, skuId 10401, count 1 and price 9900.
        assertEquals(listOf(104, 10401, 1, 9900), listOf(goods.spuId, goods.skuId, goods.count, goods.price))
        // Buying now goes to the preview and never adds to the cart.
        assertTrue(cart().isEmpty())
    }

    @Test
    fun loggedOutActionsOpenLogin() {
        val screen = open(101)
        // nextStartedActivity removes the Intent it returns, so each iteration checks only the
        // activity its own click started.
        for (id in listOf(R.id.favorBtn, R.id.buyBtn, R.id.rlCommoditySize, R.id.serviceBtn, R.id.cartLayout)) {
            screen.findViewById<View>(id).performClick()
            idleFor(100)
            assertEquals(LoginPlatformActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
        // Being logged out stops the buy button from opening the specification dialog.
        assertEquals(null, screen.specDialog())
        // Only the seeded favorite remains, so the favorite click changed nothing.
        assertEquals(listOf(10001L to 104), favorites())
    }

    @Test
    fun specificationRules() {
        signIn()
        val screen = open(101)
        screen.click(R.id.buyBtn)
        val dialog = screen.specDialog()!!
        // nothing chosen: the price range and the stock of all SKUs
        assertEquals("¥59~69", dialog.text(R.id.priceTv))
        assertEquals("剩余 115 件", dialog.text(R.id.stockTv))
        // black XL has no stock: not selectable with black, again with white
        dialog.attr("黑色").performClick()
        // Black XL has no stock, so XL is disabled while black is chosen. Picking white replaces
        // black and enables XL again.
        assertFalse(dialog.attr("XL").isEnabled)
        dialog.attr("白色").performClick()
        assertTrue(dialog.attr("XL").isEnabled)
        // one spec still open: refused
        dialog.view!!.findViewById<View>(R.id.payBtn).performClick()
        idleFor(100)
        assertEquals(app.getString(R.string.label_select_spec), latestToast())
        assertTrue(dialog.isAdded)
        // the SKU of the chosen attributes: its price and stock
        dialog.attr("XL").performClick()
        assertEquals("¥69", dialog.text(R.id.priceTv))
        assertEquals("剩余 23 件", dialog.text(R.id.stockTv))
        // getSkuList with the chosen attributes narrows the SKUs to the single match, 10103.
        assertEquals(listOf(10103), dialog.goodsDetails!!.getSkuList(dialog.selectedAttrs).map { it.skuid })
        // a second tap takes a value back
        dialog.attr("XL").performClick()
        assertFalse(dialog.attr("XL").isSelected)
        assertEquals("¥59~69", dialog.text(R.id.priceTv))
    }

    @Test
    fun countLimits() {
        signIn()
        val screen = open(102)
        screen.click(R.id.buyBtn)
        val dialog = screen.specDialog()!!
        // size 42: stock 3, at most 2 a purchase
        dialog.attr("42").performClick()
        val plus = dialog.view!!.findViewById<View>(R.id.plusBtn)
        plus.performClick()
        assertFalse(plus.isEnabled)
        assertEquals("2", dialog.text(R.id.number_tv))
        dialog.view!!.findViewById<View>(R.id.payBtn).performClick()
        // the stand-in's cart changes before its answer reaches the app: wait for that answer's toast too
        idleUntil { cart().isNotEmpty() && latestToast() == "已加入购物车" }
        assertEquals(mapOf(10205 to 2), cart())
        // the stand-in holds the limit over the cart: two more are refused, the cart unchanged
        screen.click(R.id.buyBtn)
        // The dialog is reopened and size 42 chosen again. The backend counts the 2 already in the
        // cart against the limit, so the add is refused.
        screen.specDialog()!!.apply { attr("42").performClick() }.view!!.findViewById<View>(R.id.payBtn).performClick()
        idleUntil { latestToast() == "每人限购2件" }
        assertEquals("每人限购2件", latestToast())
        assertEquals(mapOf(10205 to 2), cart())
    }

    @Test
    fun sharesGoods() {
        signIn()
        val screen = open(105)
        screen.findViewById<View>(R.id.btnInfoShare).performClick()
        // The share card fills in asynchronously, so the test waits until its shareContent is
        // visible.
        idleUntil { (screen.supportFragmentManager.fragments.firstOrNull { it is RecommendGoodsDialog }?.view?.findViewById<View>(R.id.shareContent)?.visibility) == View.VISIBLE }
        val share = screen.supportFragmentManager.fragments.first { it is RecommendGoodsDialog }.view!!
        assertEquals("牛仔裤", share.findViewById<TextView>(R.id.goods_name).text.toString())
        assertEquals("\uffe5159", share.findViewById<TextView>(R.id.goods_price).text.toString())
        assertEquals("小千", share.findViewById<TextView>(R.id.userNameTv).text.toString())
    }

    /**
     * Opens the customer service activity by its route and returns the ConsultFragment it hosts.
     * The wait covers three loads: the question list beyond one item, the inviter and the chat
     * info. This keeps later clicks from running before those loads finish.
     */
    private fun openService(): ConsultFragment {
        ARouter.getInstance().build("/goods/service").navigation(app)
        val screen = Robolectric.buildActivity(CustomerServiceActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val consult = screen.supportFragmentManager.findFragmentById(R.id.fl_content) as ConsultFragment
        idleUntil { consult.qaAdapter.itemCount > 1 && consult.inviter != null && consult.chatInfo != null }
        return consult
    }

    @Test
    fun customerServiceAnswersQuestions() {
        signIn()
        val consult = openService()
        val root = consult.view!!
        // a topic: its tips and questions, then a question: the stand-in's answer
        find(root.findViewById(R.id.rvQuestion), "售后问题")!!.performClick()
        idleUntil { find(root.findViewById(R.id.rvChat), "1. 怎么申请退货？") != null }
        assertTrue(find(root.findViewById(R.id.rvChat), "请选择售后相关的问题") != null)
        find(root.findViewById(R.id.rvChat), "2. 退款多久到账？")!!.performClick()
        idleUntil { find(root.findViewById(R.id.rvChat), "退款审核通过后1-3个工作日原路退回") != null }
        // The question is echoed into the chat without its number, followed by the answer.
        assertTrue(find(root.findViewById(R.id.rvChat), "退款多久到账？") != null)
        assertTrue(find(root.findViewById(R.id.rvChat), "退款审核通过后1-3个工作日原路退回") != null)
    }

    @Test
    fun customerServiceDialogs() {
        signIn()
        val consult = openService()
        // the inviter of 10001 is 10002
        consult.view!!.findViewById<View>(R.id.myChessPiece).performClick()
        idleUntil { consult.childFragmentManager.findFragmentByTag("MyChessPieceDialog")?.view != null }
        val inviter = consult.childFragmentManager.findFragmentByTag("MyChessPieceDialog") as MyChessPieceDialog
        assertEquals("好物小店", inviter.view!!.findViewById<TextView>(R.id.tv_inviter_nick).text.toString())
        assertEquals("小千，这是你的邀请人", inviter.view!!.findViewById<TextView>(R.id.tv_invitation_format).text.toString())
        // Dismissed before the next dialog opens, so that dialog's lookup is not confused by this
        // one.
        inviter.dismiss()
        // manual service: tapping the account copies it and closes
        consult.view!!.findViewById<View>(R.id.manualService).performClick()
        idleUntil { consult.childFragmentManager.findFragmentByTag("ManualCustomerServiceDialog")?.view != null }
        val manual = consult.childFragmentManager.findFragmentByTag("ManualCustomerServiceDialog") as ManualCustomerServiceDialog
        manual.view!!.findViewById<View>(R.id.tv_wechat_account).performClick()
        idleFor(100)
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        // Tapping the account copies the customer_wechat_account string resource to the clipboard
        // and dismisses the dialog.
        assertEquals(app.getString(R.string.customer_wechat_account), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(manual.isAdded)
    }

    @Test
    fun customerServiceWithoutInviter() {
        // User 10002 has no inviter, so the same click shows a toast and no dialog.
        signIn(10002L)
        val consult = openService()
        consult.view!!.findViewById<View>(R.id.myChessPiece).performClick()
        idleFor(100)
        assertEquals("你还没有邀请人", latestToast())
        assertEquals(null, consult.childFragmentManager.findFragmentByTag("MyChessPieceDialog"))
    }

    @Test
    fun newcomerGoodsOfferTheNewcomerCouponBeforeBuying() {
        // a user without orders is a newcomer, and has not received the newcomer coupon
        signIn()
        val screen = open(117)
        // the page has found out that the user is a newcomer: its newcomer area shows
        waitFor { screen.findViewById<View>(R.id.flExclusiveNewcomers).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.rlCommoditySize).performClick()
        // Re-queried on every call because the offer dialog appears and disappears during the
        // test.
        fun offer() = screen.supportFragmentManager.fragments.filterIsInstance<app.coupon.dialog.NewcomerCouponDialog2>().singleOrNull()
        fun status() = offer()?.view?.findViewById<TextView>(R.id.tvCouponStatus)?.text?.toString()
        waitFor { status() == "去领取" }
        assertEquals("去领取", status())
        // "去领取" closes the offer and queues the newcomer coupon dialog
        offer()!!.view!!.findViewById<View>(R.id.tvCouponStatus).performClick()
        // Both conditions are needed: the offer has closed, and the newcomer coupon dialog has
        // been added.
        waitFor { offer() == null && screen.supportFragmentManager.fragments.any { it is app.coupon.dialog.NewcomerCouponDialog } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is app.coupon.dialog.NewcomerCouponDialog })
    }
}
