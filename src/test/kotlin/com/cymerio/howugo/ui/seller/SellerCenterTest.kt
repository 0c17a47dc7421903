/*
 * Opens the seller centre from a view link and checks its goods and shows tabs, the collapsing
 * header, and the seller info dialog. The link activity starts the seller centre with an intent
 * that Robolectric records, and the test builds the centre from that intent. The goods and shows
 * tabs are fragments found by type, and counts of recorded backend requests prove that each tab
 * loads only once. Expected goods are seller 20002's entries in the backend state, ordered by
 * seqid.
 */
package com.cymerio.howugo.ui.seller

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.seller.profile.SellerInfoDialog
import app.seller.ui.SellerGoodsFragment
import app.seller.ui.SellerShowFragment
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.UriNavigateActivity
import com.cymerio.howugo.ui.seller.model.SellerBaseInfo
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

class SellerCenterTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    // the program reaches the seller centre only by a link (web pages, notices)
    private fun open(): SellerCenterActivity {
        // Only the intent that the link activity starts is needed; the link activity itself is not
        // kept.
        Robolectric.buildActivity(UriNavigateActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("qianxuan://navigation/seller/center?seller_id=20002"))).setup()
        // visible() makes the window visible, so the header, pager and tabs lay out as on a
        // device.
        return Robolectric.buildActivity(SellerCenterActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
    }

    private fun SellerCenterActivity.tab(i: Int) = findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)!!
    /**
     * single() throws if there is no goods fragment or more than one, so a second creation of the
     * tab is caught.
     */
    private fun SellerCenterActivity.goods() = supportFragmentManager.fragments.filterIsInstance<SellerGoodsFragment>().single()
    private fun SellerCenterActivity.shows() = supportFragmentManager.fragments.filterIsInstance<SellerShowFragment>().single()
    /**
     * Counts the recorded requests whose path contains the given text.
     */
    private fun requests(path: String) = backend.requests.count { it.path!!.contains(path) }

    private fun RecyclerView.rows(): List<View> {
        // Views built off-screen have no size; a tall layout binds every row, so no holder lookup
        // returns null.
        measure(0, 0); layout(0, 0, 1080, 100000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun aSellerLinkShowsThatSellersGoodsAndShows() {
        val screen = open()
        idleUntil { screen.goods().goodsAdapter.itemCount > 0 }
        // The seller's entries in sellerGoods sorted by seqid, each mapped to its good's name
        // through spuid.
        val names = synchronized(backend.state) { backend.state.sellerGoods.filter { it.sellerid == 20002L }.sortedBy { it.seqid }.map { backend.state.goods(it.spuid).name } }
        val goodsList = screen.goods().view!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(names, goodsList.rows().map { it.findViewById<TextView>(R.id.goods_name).text.toString() })
        // The first tab's label carries the goods count after a space, so three goods would show
        // the label with 3.
        assertEquals("商品 ${names.size}", screen.tab(0).text.toString())
        // the shows tab: that seller's shows
        screen.tab(1).select()
        // The show count in the label is set only after the shows request returns, so the wait is
        // on the label text.
        idleUntil { screen.tab(1).text.toString() == "秀 3" }
        assertEquals(1, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)
        // the seller's 3 shows (the list's rows are the app's placeholders)
        assertEquals("秀 3", screen.tab(1).text.toString())
        // The last shows request must carry the seller id from the link as its sellerid query
        // parameter.
        assertEquals("20002", backend.requests.last { it.path!!.contains("seller/getshow") }.requestUrl!!.queryParameter("sellerid"))
        // back on the goods tab: its list is kept, not loaded again
        screen.tab(0).select()
        // Nothing should happen here, so a fixed idle gives any reload a chance to run before the
        // request counts are checked.
        idleFor(300)
        assertEquals(names.size, screen.goods().goodsAdapter.itemCount)
        assertEquals(1, requests("seller/getlist"))
        assertEquals(1, requests("seller/getshow"))
    }

    @Test
    fun collapsingHeaderShowsTheTopBar() {
        val screen = open()
        val topBar = screen.findViewById<View>(R.id.topBar)
        // Collapsing without animation, then idling, lets the header swap the white back button
        // for the top bar. Expanding swaps them back.
        screen.findViewById<AppBarLayout>(R.id.appBar).setExpanded(false, false)
        idleFor(300)
        assertEquals(View.VISIBLE, topBar.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.whiteBackBtn).visibility)
        screen.findViewById<AppBarLayout>(R.id.appBar).setExpanded(true, false)
        idleFor(300)
        assertEquals(View.GONE, topBar.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.whiteBackBtn).visibility)
    }

    @Test
    fun sellerInfoDialogCopiesWechatIdAndOpensChat() {
        val screen = open()
        // Makes and shows a dialog for one fixed seller with the given WeChat id, then idles so
        // that its view exists before it is read.
        fun show(wx: String) = SellerInfoDialog.newInstance(SellerBaseInfo("10002", "好物卖家", "", 3, "", "", wx)).also {
            it.show(screen.supportFragmentManager, "UserSellerDialog")
            idleFor(100)
        }
        var dialog = show("haowu-wx")
        assertEquals("好物卖家", dialog.view!!.findViewById<TextView>(R.id.tv_dialog_name).text.toString())
        assertEquals("未知活跃 | 未知开单", dialog.view!!.findViewById<TextView>(R.id.tv_dialog_info).text.toString())
        dialog.view!!.findViewById<View>(R.id.tv_dialog_wx).performClick()
        idleFor(100)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the id copies it, shows the copy-success toast and dismisses the dialog.
        assertEquals("haowu-wx", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copy_success), latestToast())
        assertFalse(dialog.isAdded)
        // a blank WeChat id copies nothing
        dialog = show(" ")
        dialog.view!!.findViewById<View>(R.id.tv_dialog_wx).performClick()
        idleFor(100)
        // The clipboard still holds the earlier id after a blank id is tapped, which shows that
        // nothing was copied.
        assertEquals("haowu-wx", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // chat with the seller
        dialog = show("haowu-wx")
        dialog.view!!.findViewById<View>(R.id.tv_dialog_chat).performClick()
        idleFor(100)
        // Chat starts an activity whose class name ends with ChatActivity. Its ChatInfo carries
        // the seller's id, and the dialog closes.
        val chat = shadowOf(app).nextStartedActivity
        assertTrue(chat.component!!.className.endsWith("ChatActivity"))
        assertEquals("10002", (chat.getSerializableExtra("chatInfo") as ChatInfo).id)
        assertFalse(dialog.isAdded)
    }
}
