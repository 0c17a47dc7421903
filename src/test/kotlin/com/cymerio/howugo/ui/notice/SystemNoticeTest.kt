/*
 * Drives the system notice screen under Robolectric against the test backend. open() routes
 * through ARouter, takes the recorded start intent and builds the activity from it, so the screen
 * gets the same extras a real navigation would give it. Each test then idles until the list
 * adapter or the empty view reflects a backend answer before it asserts. The paging test reads
 * rows, follows clicks into started activities, loads more and refreshes, while edits to
 * backend.state are made only while holding its lock.
 */
package com.cymerio.howugo.ui.notice

import android.view.View
import backend.Notice
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.jsbridge.JsBridgeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import testing.row
import testing.text

/**
 * System notices: the list from the stand-in page by page, an item's link, the long press, the
 * empty list.
 */
class SystemNoticeTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(): SystemNoticeActivity {
        // navigation() with no context starts from the application, so the start is recorded on
        // the application's shadow and nextStartedActivity pops it.
        ARouter.getInstance().build("/system/notice").navigation()
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(SystemNoticeActivity::class.java, intent).setup().get()
    }

    @Test
    fun noticesLoadPageByPageNewestFirstOpenTheirLinksAndRefresh() {
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount > 0 }
        // The first page holds 20 of the 25 seeded notices, newest first, so notice 25 heads the
        // list.
        assertEquals(20, list.adapter!!.itemCount)
        assertEquals("系统通知25", list.row(0).text(R.id.noticeTitleTv))
        assertEquals("通知内容25", list.row(0).text(R.id.noticeTipTv))
        // the time shows over the first notice and after a gap of more than a minute only
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.createTimeTv).visibility)
        assertEquals(View.GONE, list.row(1).findViewById<View>(R.id.createTimeTv).visibility)
        assertEquals(View.VISIBLE, list.row(2).findViewById<View>(R.id.createTimeTv).visibility)

        // stderrOf captures what the load-more writes to standard error, so the footer warning can
        // be looked for in that output.
        val printed = stderrOf {
            screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
            idleUntil { list.adapter!!.itemCount == 25 }
        }
        // the end is marked on the footer, which takes it
        assertFalse(printed, "NoMoreData is not supported" in printed)
        // Row 24 is the last of 20 + 5 rows, the oldest notice.
        assertEquals("系统通知1", list.row(24).text(R.id.noticeTitleTv))
        // The second page's request carries lastCursor 20, the number of notices the first page
        // held.
        assertEquals("20", backend.requests.last { it.path!!.contains("querymsg") }.requestUrl!!.queryParameter("lastCursor"))

        // a web link opens the web page, a route its screen, a blank one says there is nothing
        list.row(0).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(JsBridgeActivity::class.java.name, web.component!!.className)
        assertEquals("https://www.host-a.example/h5/activity/25", web.getStringExtra("url"))
        list.row(1).performClick()
        // Row 1's link is a route, which starts that screen's activity by class name.
        assertEquals("com.cymerio.coupon.ui.MyCouponActivity", shadowOf(app).nextStartedActivity.component!!.className)
        list.row(3).performClick()
        assertEquals("暂无活动信息", latestToast())
        // A blank link only toasts, so nothing is left on the started-activity queue.
        assertNull(shadowOf(app).nextStartedActivity)

        // a long press is taken and opens nothing
        assertTrue(list.row(0).performLongClick())
        assertNull(shadowOf(app).nextStartedActivity)

        // a pull-down starts again from the first page, with the notice that came in since
        synchronized(backend.state) { backend.state.notices.add(Notice(26, "0", "系统通知26", "通知内容26", "", 1735000100)) }
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // autoRefresh is taken only from RefreshState.None, so the test waits until the load-more
        // has fully settled.
        waitFor { refresh.state == RefreshState.None }
        refresh.autoRefresh()
        // The refresh replaces the 25 rows with one first page of 20.
        waitFor { list.adapter!!.itemCount == 20 }
        assertEquals("系统通知26", list.row(0).text(R.id.noticeTitleTv))
    }

    @Test
    fun withoutNoticesTheEmptyViewShows() {
        // Cleared before the screen opens, so its very first request comes back with nothing.
        synchronized(backend.state) { backend.state.notices.clear() }
        val screen = open()
        idleUntil { screen.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyView).visibility)
        // The adapter stays empty while the empty view covers the list.
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
