/*
 * Drives the favorites list screen end to end. Each test seeds favorites into the shared backend
 * state under its lock, opens the screen through its router path, then compares the rendered rows
 * with the backend's favorites. open must run first in every test: it signs in, starts the
 * activity from the intent the router queued, and sets the fragment field that titles and the
 * assertions read. Rows are read after laying the list out on a very tall canvas, so every row is
 * bound and counted.
 */
package app.favorite

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.favorite.request.FavoriteRepository
import app.login.event.LoginSuccessEvent
import backend.Favorite
import com.cymerio.howugo.ui.market.model.RecData
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.favorite.FavoriteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

/** The favorites list (`/favorite/list`, the cart tab's second page) against the stand-in's favorites. */
class FavoriteTest : AppTest() {
    /**
     * Set by open; reading it before open throws, because it is lateinit.
     */
    private lateinit var fragment: FavoriteFragment

    /** Keeps the goods as the uid's favorites (in that order of adding), then opens the list by its route. */
    private fun open(uid: Long, vararg spuIds: Int) {
        signIn(uid)
        synchronized(backend.state) { spuIds.forEach { backend.state.favorites.add(Favorite(backend.state.newFavoriteId(), uid, it)) } }
        ARouter.getInstance().build("/favorite/list").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(FavoriteActivity::class.java, intent).setup().get()
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().single()
        // Waits until the view model has delivered its first list, so later title reads see loaded
        // data and not an empty adapter.
        idleUntil { fragment.viewModel.favoriteList.value != null }
    }

    private fun titles(): List<String> {
        val list = fragment.recyclerView
        // A 100000-pixel-tall layout makes the RecyclerView bind every row at once, so childCount
        // equals the item count and not just the visible rows; the 200-row paging check depends on
        // this.
        list.measure(1080, 100000); list.layout(0, 0, 1080, 100000)
        // mapNotNull drops children that have no title view, so footers and other non-goods rows
        // add no entries.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvFavorGoodsTitle)?.text?.toString() }
    }

    /**
     * Returns the uid's backend favorites in insertion order, read under the same lock that the
     * writers take.
     */
    private fun kept(uid: Long) = synchronized(backend.state) { backend.state.favorites.filter { it.uid == uid }.map { it.spuId } }

    @Test
    fun listNewestFirstAndLongPressDelete() {
        open(10002, 107, 101)
        // 107 was added before 101, yet 101's title comes first, so the list shows the newest
        // favorite on top.
        assertEquals(listOf("纯棉T恤", name(107)), titles())
        val list = fragment.recyclerView
        list.getChildAt(0).performLongClick()
        val dialog = ShadowDialog.getLatestDialog()
        (dialog.findViewById<ViewGroup>(R.id.items_container)).getChildAt(0).performClick()
        // Waits on both sides, because the delete updates the server and the list asynchronously.
        idleUntil { kept(10002) == listOf(107) && titles().size == 1 }
        assertEquals(listOf(107), kept(10002))
        assertEquals(listOf(name(107)), titles())
        assertEquals("删除成功", latestToast())
    }

    @Test
    fun addAndDeleteEventsFromGoodsDetails() {
        open(10002, 107)
        // goods details keeps one and drops another through the same repository
        FavoriteRepository().addFavorite2(105, RecData()).blockingLast()
        // The list picks up the repository's change with no action on this screen; 105, added
        // last, goes to the top.
        idleUntil { titles().size == 2 }
        assertEquals(listOf(name(105), name(107)), titles())
        FavoriteRepository().deleteFavorite2(107).blockingLast()
        idleUntil { titles().size == 1 }
        assertEquals(listOf(name(105)), titles())
        assertEquals(listOf(105), kept(10002))
    }

    private fun name(spuId: Int) = synchronized(backend.state) { backend.state.goods(spuId).name }

    @Test
    fun nextPageAndReloadOnSignIn() {
        // 201 kept: a page of 200, then pulled up, the last one
        open(10002, *IntArray(201) { if (it == 0) 101 else 107 })
        assertEquals(200, titles().size)
        // stderrOf captures whatever is printed while the next page loads, so it can be searched
        // afterwards.
        val printed = stderrOf {
            assertTrue(fragment.refreshLayout.autoLoadMore())
            idleUntil { titles().size == 201 }
        }
        assertEquals("纯棉T恤", titles().last())
        // the list's end is marked on the footer (the kernel prints a trace for a footer that can't take it)
        assertFalse(printed, "NoMoreData is not supported" in printed)
        idleFor(2000)
        // another account signs in: the list empties and reloads as that account's
        signIn(10001)
        // The new account's favorite is stored before the event is posted, so the reload triggered
        // by the event fetches it.
        synchronized(backend.state) { backend.state.favorites.add(Favorite(backend.state.newFavoriteId(), 10001, 105)) }
        org.greenrobot.eventbus.EventBus.getDefault().post(LoginSuccessEvent(10001))
        waitFor { titles().firstOrNull() == name(105) }
        // kept is in insertion order, so it is reversed to match the newest-first list.
        assertEquals(kept(10001).reversed().map { name(it) }, titles())
    }
}
