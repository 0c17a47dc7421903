/*
 * Exercises the profile tab fragment on its own. Each test signs in, or deliberately doesn't,
 * launches the fragment and calls onTabSelected to start loading as the tab host would, then waits
 * on views or view-model values before asserting. Order counts and seller data come from backend
 * state seeded under its lock. Navigation is checked by draining the started-activity queue around
 * each click, and the logged-out test also checks the backend's request log to confirm no profile
 * or order-count request went out.
 */
package app.profile

import android.view.View
import android.view.ViewGroup
import app.login.event.LoginSuccessEvent
import android.widget.TextView
import backend.Order
import com.cymerio.howugo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** The "mine" tab in the fragment host (selected as the main screen's tab controller selects it). */
class ProfileTest : AppTest() {
    /**
     * Pops the next queued started-activity intent, or null when none is queued; each call
     * consumes the intent it returns.
     */
    private fun nextPage() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * requireView throws if the fragment's view is not created yet, so this is only called inside
     * onFragment once the fragment is running.
     */
    private fun ProfileFragment.text(id: Int) = requireView().findViewById<TextView>(id)

    @Test
    fun headerAndOrderBadgesShowTheSignedInUsersData() {
        signIn(10001L)
        synchronized(backend.state) {
            // For 10001 this adds two status-1 orders, one status-2, 120 status-3 and one status-4
            // with a refund; the status-1 order for 10002 must not be counted, so the unpaid badge
            // reads 2, not 3.
            backend.state.orders += (1..2).map { Order("p$it", 10001L, 1) } + Order("d1", 10001L, 2) +
                (1..120).map { Order("r$it", 10001L, 3) } + Order("f1", 10001L, 4, refund = 1) + Order("x1", 10002L, 1)
        }
        launchFragment(ProfileFragment::class.java).onFragment { f ->
            f.onTabSelected()
            // Waits for both the header and a badge, because the profile and the order counts
            // arrive in separate responses.
            idleUntil { f.text(R.id.userNameTv).text.isNotEmpty() && f.text(R.id.noPayNumTv).visibility == View.VISIBLE }
            assertEquals("小千", f.text(R.id.userNameTv).text.toString())
            assertEquals("QX10001", f.text(R.id.idTv).text.toString())
            assertEquals("2", f.text(R.id.noPayNumTv).text.toString())
            assertEquals("1", f.text(R.id.noDeliverNumTv).text.toString())
            // The 120 status-3 orders exceed the badge's cap and are shown capped.
            assertEquals("99+", f.text(R.id.noReceiveNumTv).text.toString())
            assertEquals("1", f.text(R.id.afterSaleNumTv).text.toString())
        }
    }

    @Test
    fun eachEntryOpensItsPage() {
        signIn(10001L)
        launchFragment(ProfileFragment::class.java).onFragment { f ->
            f.onTabSelected()
            // Waits for both the avatar and the seller info, so the seller-row visibility check
            // sees the loaded answer and not the initial layout state.
            idleUntil { f.profileViewModel.avatarUrl.value != null && f.profileViewModel.sellerInfoLive.value != null }
            // not a seller: no income or invitee rows
            assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.incomeLayout, R.id.inviteeLayout).map { f.requireView().findViewById<View>(it).visibility })
            val pages = listOf(
                R.id.myOrderTv to "BuyerOrdersActivity", R.id.noPayOrderTv to "BuyerOrdersActivity",
                R.id.noDeliverOrderTv to "BuyerOrdersActivity", R.id.noReceiveOrderTv to "BuyerOrdersActivity",
                R.id.afterSaleOrderTv to "BuyerOrdersActivity", R.id.noticeBtn to "SystemNoticeActivity",
                R.id.settingsBtn to "SettingsActivity", R.id.userNameTv to "AccountActivity",
                R.id.inviteBizLayout to "JsBridgeActivity", R.id.myCouponLayout to "MyCouponActivity",
                R.id.userIconImg to "PictureExternalPreviewActivity")
            val opened = open(f, pages.map { it.first })
            // Compares simple class names, so the package each page lives in doesn't matter.
            assertEquals(pages.map { it.second }, opened.map { it.component.className.substringAfterLast('.') })
            // the order entries open the list on their order type
            assertEquals(listOf(0, 1, 2, 3, 4), opened.take(5).map { it.getIntExtra("type", -1) })
            // Index 8 is the inviteBizLayout entry, the page opened with a url extra.
            assertEquals(true, opened[8].getStringExtra("url")?.startsWith("https://"))
        }
    }

    /** The pages that tapping each of the views opens. */
    private fun open(f: ProfileFragment, ids: List<Int>) = ids.map { id ->
        nextPage()
        // nextPage is drained just before this click, so the intent read after it is the one this
        // click started; results follow the order of ids.
        f.requireView().findViewById<View>(id).performClick()
        // Runs posted work, so clicks that navigate from a posted task have queued their activity
        // before it is read.
        idleFor(0)
        nextPage()
    }

    @Test
    fun aSellerSeesTheIncomeAndInviteeRowsWhichOpenTheirPages() {
        signIn(10002L)
        launchFragment(ProfileFragment::class.java).onFragment { f ->
            f.onTabSelected()
            val invitees = f.requireView().findViewById<ViewGroup>(R.id.inviteesContainer)
            // Waits for both the income row and the invitee avatars, because they arrive
            // separately.
            idleUntil { f.requireView().findViewById<View>(R.id.incomeLayout).visibility == View.VISIBLE && invitees.childCount > 0 }
            assertEquals(View.VISIBLE, f.requireView().findViewById<View>(R.id.inviteeLayout).visibility)
            // The seller's cashable amount is shown with a suffix appended.
            assertEquals("12000金", f.text(R.id.cashableTv).text.toString())
            // the first invitees' avatars
            assertEquals(5, invitees.childCount)
            assertEquals(listOf("IncomeActivity", "InviteeListActivity"),
                open(f, listOf(R.id.incomeLayout, R.id.inviteeLayout)).map { it.component.className.substringAfterLast('.') })
        }
    }

    @Test
    fun loggedOutTheTabSendsTheUserToLogin() {
        launchFragment(ProfileFragment::class.java).onFragment { f ->
            f.onTabSelected()
            idleFor(0)
            // Compares the full class name, because the login page is in a different package from
            // this fragment.
            assertEquals("com.cymerio.auth.ui.LoginPlatformActivity", nextPage().component.className)
            assertEquals("", f.text(R.id.userNameTv).text.toString())
            // The request log shows that neither the profile nor the order counts were fetched
            // while logged out.
            assertFalse(backend.requests.any { it.path!!.contains("getprofile") || it.path!!.contains("queryOrderCount") })
            assertNull(f.profileViewModel.userInfo.value)

            // signing in as a seller (the login service posts the event) brings the seller's rows
            signIn(10002L)
            // The fragment's reload is driven by this event, which is posted here by hand after
            // the session is set.
            EventBus.getDefault().post(LoginSuccessEvent(10002L))
            idleUntil { f.requireView().findViewById<View>(R.id.inviteeLayout).visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, f.requireView().findViewById<View>(R.id.incomeLayout).visibility)
        }
    }
}
