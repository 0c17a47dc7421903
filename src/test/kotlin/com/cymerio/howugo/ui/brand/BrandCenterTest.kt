/*
 * Opens the brand centre for a mall through the "/brand/goods" route and checks it against
 * backend.state. The checks cover the mall header, a goods list equal to the mall's on-shelf goods
 * with paging switched off, a goods' detail link, the customer-service chat or its absence, and
 * the share card. Every test builds the activity from the intent ARouter recorded.
 */
package com.cymerio.howugo.ui.brand

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.share.dialog.BrandShareDialog
import backend.GoodsEndpoints
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import testing.text

class BrandCenterTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(mallId: Int): BrandCenterActivity {
        // Under Robolectric the navigation only records the intent, so the activity is built from
        // it next.
        ARouter.getInstance().build("/brand/goods").withInt("brandId", mallId).navigation(app)
        val screen = Robolectric.buildActivity(BrandCenterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The screen is returned only once both the mall info and the first goods have loaded.
        idleUntil { screen.mViewModel.mallInfoData.value != null && screen.mAdapter.itemCount > 0 }
        return screen
    }

    @Test
    fun showsMallAndItsGoods() {
        val screen = open(1)
        assertEquals("好物小店", screen.findViewById<TextView>(R.id.topNameTv).text.toString())
        assertEquals("精选服饰鞋包，品质好物", screen.findViewById<TextView>(R.id.topDescrTv).text.toString())
        // The expected names are computed from backend.state while holding its monitor, in
        // on-shelf order and filtered to mall 1.
        val names = synchronized(backend.state) { GoodsEndpoints.onShelf(backend.state).filter { it.mallId == 1 }.map { it.name } }
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // A zero spec is UNSPECIFIED, and the 100000-pixel height lays out every item, so each
        // adapter position has a view holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 100000)
        assertEquals(names, (0 until screen.mAdapter.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.goodsNameTv).text.toString()
        })
        // one page: no more to load
        assertFalse(SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }.getBoolean(screen.mRefreshLayout))
        // Clicking the first goods starts its details with its spuId as the goodsId extra.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(synchronized(backend.state) { GoodsEndpoints.onShelf(backend.state).first { it.mallId == 1 }.spuId },
            shadowOf(app).nextStartedActivity.getIntExtra("goodsId", 0))
    }

    @Test
    fun contactsTheSellerOrSaysThereIsNone() {
        val screen = open(1)
        screen.findViewById<View>(R.id.waiterBtn).performClick()
        // Gives the chat time to start before its intent is read. Mall 1's chat partner is id
        // 10002.
        idleFor(100)
        val chat = shadowOf(app).nextStartedActivity
        assertTrue(chat.component!!.className.endsWith("ChatActivity"))
        assertEquals("10002", (chat.getSerializableExtra("chatInfo") as ChatInfo).id)
        val other = open(2)
        // Mall 2 has no seller, so the tap starts nothing and only shows the seller_not_exist
        // toast.
        other.findViewById<View>(R.id.waiterBtn).performClick()
        assertEquals(app.getString(R.string.seller_not_exist), latestToast())
    }

    @Test
    fun theShareCardShowsTheMallQrCodeAndSharer() {
        // The card shows the signed-in user's name, so the test signs in first.
        signIn()
        val screen = open(1)
        screen.findViewById<View>(R.id.shareBtn).performClick()
        // The dialog exists before its data does; a set brandShareResp marks the card as filled.
        idleUntil { screen.supportFragmentManager.fragments.any { it is BrandShareDialog && it.brandShareResp != null } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<BrandShareDialog>().single()
        assertEquals("好物小店", dialog.getShareTitle())
        val card = dialog.requireView()
        assertEquals("小千", card.text(R.id.userNameTv))
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.shareContent).visibility)
        // the QR code and the avatar the stand-in named are fetched for the card's images
        waitFor { requested("/qrcode/${dialog.getShareId()}.png") && requested("/img/avatar/10001.png") }
        assertTrue(requested("/qrcode/${dialog.getShareId()}.png"))
        assertTrue(requested("/img/avatar/10001.png"))
    }

    /**
     * True when any request the backend received had exactly this path.
     */
    private fun requested(path: String) = backend.requests.any { it.path == path }
}
