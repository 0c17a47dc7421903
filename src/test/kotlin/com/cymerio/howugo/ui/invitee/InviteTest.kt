/*
 * Tests the invite pages: the invitee list with paging, copying and chat; the goods list for
 * recommending; and the share and invite-rule dialogs. Each page is opened through its route, and
 * the started Intent is built into the activity. Dialogs are located by their fragment tags after
 * the main looper has run. Sharing is checked only up to the toast shown when WeChat is not
 * installed, and the request the share card sent is read from backend.requests.
 */
package com.cymerio.howugo.ui.invitee

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.share.dialog.InviteRuleDialog
import app.share.dialog.RecommendGoodsDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import com.cymerio.imessage.chat.ChatActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest
import testing.row
import testing.text

/**
 * The user's invitees page by page and a chat with one, the goods to recommend and their share
 * card, the invite rules card; sharing ends at WeChat, which this device lacks.
 */
class InviteTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Generic over the activity class, so one helper opens every route used here.
     */
    private fun <A : android.app.Activity> open(path: String, type: Class<A>): A {
        ARouter.getInstance().build(path).navigation()
        return Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun inviteesLoadPageByPageAndOneCanBeCopiedOrMessaged() {
        signIn(10002)
        val screen = open("/invitee/list", InviteeListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount > 0 }
        // The rows are the first 20 invitees plus a footer item, which stays hidden while more
        // pages remain. After loading more there are 25 invitees plus the footer, now shown; row
        // 24 is the 25th invitee.
        assertEquals(21, list.adapter!!.itemCount)
        assertFalse(screen.mAdapter.footerVisible)
        assertEquals("好友01", list.row(0).text(R.id.nickTv))
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        waitFor { refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        waitFor { list.adapter!!.itemCount == 26 }
        assertEquals("好友25", list.row(24).text(R.id.nickTv))
        assertTrue(screen.mAdapter.footerVisible)

        // The contact button opens a dialog. Its positive button copies the nickname, and its
        // negative button opens a chat.
        list.row(0).findViewById<View>(R.id.contactTv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        assertEquals("好友01", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.tips_account_dismiss), latestToast())

        list.row(1).findViewById<View>(R.id.contactTv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negative_btn).performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        val info = chat.getSerializableExtra("chatInfo") as ChatInfo
        // Row 1 is the second invitee, and the chat's id is that invitee's id.
        assertEquals("30002", info.id)
        assertEquals("好友02", info.chatName)
    }

    @Test
    fun withoutInviteesTheEmptyViewShowsAndTheButtonOpensTheGoods() {
        signIn(10001)
        val screen = open("/invitee/list", InviteeListActivity::class.java)
        waitFor { screen.findViewById<View>(R.id.emptyInvitee).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyInvitee).visibility)
        screen.findViewById<View>(R.id.inviteBtn).performClick()
        assertEquals(InviteGoodsListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGoodsIsRecommendedByItsShareCardWhichNeedsWeChat() {
        signIn(10002)
        val screen = open("/invite/goods", InviteGoodsListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // header, the first page of the catalogue's goods on shelf, footer
        waitFor { screen.mAdapter.itemCount > 2 }
        // 20 goods of the first page, plus one header row and one footer row.
        assertEquals(20 + 2, screen.mAdapter.itemCount)
        assertEquals("纯棉T恤", list.row(1).text(R.id.goods_name))
        assertEquals("¥59", list.row(1).text(R.id.goods_price))
        assertFalse("more goods to come", screen.mAdapter.footerVisible)

        list.row(1).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(GoodsDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(101, details.getIntExtra("goodsId", 0))

        list.row(1).findViewById<View>(R.id.shareBtn).performClick()
        // A dialog fragment is committed asynchronously, so the main looper is run before the tag
        // lookup.
        idleFor(0)
        val dialog = screen.supportFragmentManager.findFragmentByTag("RecommendGoodsDialog") as RecommendGoodsDialog
        waitFor { dialog.requireView().text(R.id.userNameTv).isNotEmpty() }
        assertEquals("纯棉T恤", dialog.requireView().text(R.id.goods_name))
        // This card writes the price with the fullwidth sign, while the list row above uses ¥.
        assertEquals("￥59", dialog.requireView().text(R.id.goods_price))
        assertEquals("好物小店", dialog.requireView().text(R.id.userNameTv))
        // The body is read from a clone, since reading consumes a buffer; its JSON "spuid" shows
        // that the card was requested for goods 101.
        assertEquals("101", backend.requests.last { it.path!!.contains("getgoodsshare") }.let { com.google.gson.JsonParser().parse(it.body.clone().readUtf8()).asJsonObject["spuid"].asString })
        dialog.requireView().findViewById<View>(R.id.share2Wx).performClick()
        assertEquals("未安装微信", latestToast())
    }

    @Test
    fun theInviteRulesCardCarriesTheUsersQrCode() {
        signIn(10002)
        val screen = open("/invite/goods", InviteGoodsListActivity::class.java)
        screen.findViewById<View>(R.id.inviteBtn).performClick()
        idleFor(0)
        val dialog = screen.supportFragmentManager.findFragmentByTag("InviteRuleDialog") as InviteRuleDialog
        waitFor { dialog.requireView().text(R.id.userNameTv).isNotEmpty() }
        assertEquals("好物小店", dialog.requireView().text(R.id.userNameTv))
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.shareContent).visibility)
        dialog.requireView().findViewById<View>(R.id.share2Wx).performClick()
        assertEquals("未安装微信", latestToast())
        dialog.requireView().findViewById<View>(R.id.cancelBtn).performClick()
        idleFor(0)
        assertTrue(screen.supportFragmentManager.findFragmentByTag("InviteRuleDialog") == null)
    }

    @Test
    fun aShareCardOfAnUnknownGoodsSaysWhyAndCloses() {
        signIn(10002)
        val screen = open("/invite/goods", InviteGoodsListActivity::class.java)
        // The dialog is shown directly with id 999, which matches no goods. It shows a toast and
        // removes itself, and both are checked below.
        RecommendGoodsDialog.newInstance(999).show(screen.supportFragmentManager)
        waitFor { latestToast() != null }
        assertEquals("商品不存在", latestToast())
        idleFor(0)
        assertTrue(screen.supportFragmentManager.findFragmentByTag("RecommendGoodsDialog") == null)
    }
}
