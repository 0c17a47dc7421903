/*
 * Checks the settings screen and the pages it reaches by routing to each one, reading the intent
 * that Robolectric records as started, and building that activity from it. Tests sign a user in on
 * the backend first, then compare rows, links and copied text with the backend state. They also
 * change that state to steer which page the agent row opens. The logout test registers the test
 * object on the event bus, so LogoutEvents collect in a list. A static mode field is reset after
 * every test, so a server switch does not leak into the next one.
 */
package com.cymerio.howugo.ui.settings

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.UriSettings
import app.network.H5UrlProvider
import app.login.LoginManager
import app.login.event.LogoutEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.address.ui.list.AddressListActivity
import com.cymerio.certify.ui.CertifyStatusActivity
import com.cymerio.howugo.R
import com.cymerio.howugo.settings.EnvSettingsActivity
import com.cymerio.howugo.ui.about.AboutActivity
import com.cymerio.howugo.ui.account.AccountActivity
import com.cymerio.howugo.ui.message.UserListActivity
import com.cymerio.jsbridge.JsBridgeActivity
import com.cymerio.seeding.ui.SeedingArticlesActivity
import d.i.h.prefs.CommonPref
import d.i.h.prefs.UserPref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream

/**
 * The settings screen and what it opens: about, the environment settings (debug build), the log
 * upload and logout, against the backend stand-in.
 */
class SettingsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Filled by onLogout only while the test object is registered on the EventBus.
     */
    private val events = ArrayList<Any>()

    @Subscribe
    fun onLogout(event: LogoutEvent) {
        events.add(event)
    }

    @After
    fun releaseModeSetting() {
        // the mode is kept in the object, as a process keeps it: the next test starts afresh
        UriSettings::class.java.getDeclaredField("mode").apply { isAccessible = true }.setInt(null, -1)
    }

    private fun <A : Activity> open(path: String, type: Class<A>): A {
        // navigation() without a context still records the start in the shadow application, which
        // the next line reads.
        ARouter.getInstance().build(path).navigation()
        val intent = shadowOf(app).nextStartedActivity
        // The route must resolve to the expected class before the activity is built, so a wrong
        // route fails here rather than in a later lookup.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun settings() = open("/settings/settings", SettingsActivity::class.java)

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Finds the one Button in the window's view tree with this text, and throws on none or
     * several.
     */
    private fun Activity.button(text: String): Button = allViews(window.decorView).filterIsInstance<Button>().single { it.text == text }

    /**
     * Depth first: the view itself, then each child's subtree in child order.
     */
    private fun allViews(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Throws if there is no clip, so an empty clipboard fails the assertion.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun settingsShowsTheUserAndOpensEachPage() {
        // signIn returns the session token, which the seller link embeds.
        val token = signIn(10002)
        val screen = settings()
        // The user data and the seeding row arrive asynchronously, so the wait covers both.
        idleUntil { screen.text(R.id.phoneTv).isNotEmpty() && screen.findViewById<View>(R.id.seedingLayout).visibility == View.VISIBLE }
        assertEquals("138****0002", screen.text(R.id.phoneTv))
        assertEquals("a seeding account sees its articles' row", View.VISIBLE, screen.findViewById<View>(R.id.seedingLayout).visibility)

        // Each row must start exactly its page. nextStarted consumes the intent, so each check
        // sees only its own start.
        listOf(
            R.id.userLayout to AccountActivity::class.java, R.id.addressLayout to AddressListActivity::class.java,
            R.id.safeLayout to CertifyStatusActivity::class.java, R.id.seedingLayout to SeedingArticlesActivity::class.java,
            R.id.aboutLayout to AboutActivity::class.java, R.id.envLayout to EnvSettingsActivity::class.java
        ).forEach { (row, page) ->
            screen.click(row)
            assertEquals(page.name, nextStarted().component!!.className)
        }
        screen.click(R.id.sellerLayout)
        // The seller row opens a web page whose url ends with the signed-in user's token.
        assertEquals("https://h5-dev.shop.example/webh5/#/seller/invitation?token=$token", nextStarted().getStringExtra("url"))
        screen.click(R.id.supplierLayout)
        // The supplier row starts nothing for this user.
        assertNull(shadowOf(app).peekNextStartedActivity())

        // the agent row asks the agent's status first: this user's agent runs
        screen.click(R.id.agentLayout)
        // The agent row waits for the agent's status reply before it starts a page. Polling uses
        // peek, which leaves the intent for nextStarted to consume.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val agent = nextStarted()
        assertEquals("com.cymerio.howugo.ui.agent.AgentCenterActivity", agent.component!!.className)
        assertEquals("A10002", agent.getStringExtra("agentId"))
    }

    @Test
    fun theAgentRowFollowsTheAgentsStateAndTheRowsFollowTheAccount() {
        fun agentPage(screen: SettingsActivity): Intent {
            screen.click(R.id.agentLayout)
            idleUntil { shadowOf(app).peekNextStartedActivity() != null }
            return nextStarted()
        }
        signIn(10002)
        val screen = settings()
        // The agent's state in the backend picks the page: 18 opens a web page, 20 the status
        // activity, and a missing agent the introduction.
        backend.state.agents["A10002"]!!.state = 18
        assertEquals("https://h5-dev.shop.example/webh5/#/success_qm", agentPage(screen).getStringExtra("url"))
        backend.state.agents["A10002"]!!.state = 20
        assertEquals("com.cymerio.howugo.ui.agent.AgentStatusActivity", agentPage(screen).component!!.className)
        backend.state.agents.remove("A10002")
        assertEquals("com.cymerio.howugo.ui.agent.AgentIntroduceActivity", agentPage(screen).component!!.className)

        // a user without a seeding account has no articles' row; a signed-out one no logout button
        backend.state.seedingAccounts.remove(10001L)
        // The seeding account is removed before sign-in. The fixed idle after the phone appears
        // gives any late reply time to show the row wrongly.
        signIn(10001)
        val other = settings()
        idleUntil { other.text(R.id.phoneTv).isNotEmpty() }
        idleFor(100)
        assertEquals(View.GONE, other.findViewById<View>(R.id.seedingLayout).visibility)
        // Clearing the LoginManager fields signs the user out without a logout call, so a fresh
        // settings screen hides the logout button.
        LoginManager.token = ""
        LoginManager.uid = 0
        assertEquals(View.GONE, settings().findViewById<View>(R.id.logoutBtn).visibility)
    }

    @Test
    fun logoutAfterConfirmingEndsTheSessionAndClosesSettings() {
        // a session the app remembers, as its login service takes it up at the start (the service
        // LoginManager holds: it outlives ARouter's reset between tests)
        val token = signIn(10001)
        // The login service reads the last user and that user's stored token when autoLogin runs,
        // so both are written first.
        CommonPref.getInstance().putLong("last_login", 10001L)
        UserPref.getInstance(10001L).putString2("token", token)
        LoginManager.loginService.autoLogin()
        // Registered only in this test, so events holds just this logout.
        EventBus.getDefault().register(this)
        val screen = settings()
        screen.click(R.id.logoutBtn)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定要退出登录吗？", dialog.findViewById<TextView>(R.id.message_tv).text.toString())
        // Confirming must at once sign out, post exactly one LogoutEvent for uid 10001, finish the
        // screen and clear its button and phone. Only the removal of the backend session is
        // awaited.
        dialog.findViewById<View>(R.id.positive_btn).performClick()

        assertFalse(LoginManager.isLoggedIn())
        assertEquals(LogoutEvent(10001L), events.single())
        assertTrue("the event closes the screen", screen.isFinishing)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.logoutBtn).visibility)
        assertEquals("", screen.text(R.id.phoneTv))
        idleUntil { !backend.state.sessions.containsKey(token) }
        assertFalse(backend.state.sessions.containsKey(token))
    }

    @Test
    fun feedbackUploadsTheZippedLogsAndCopiesTheirAddress() {
        signIn(10001)
        // The upload needs storage permission; without it the flow ends in a toast, as the next
        // test shows.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        val screen = settings()
        screen.click(R.id.feedbackLayout)
        val feedback = ShadowDialog.getLatestDialog()
        feedback.findViewById<View>(R.id.tv_feedback_link).performClick()
        assertFalse(feedback.isShowing)
        // The zip and upload run in the background, and up to 15 seconds are allowed. The upload
        // is done when a new dialog replaces the feedback dialog.
        idleUntil(15_000) { ShadowDialog.getLatestDialog() != feedback }

        // Exactly one object was stored. Its key without the bucket prefix, appended to the bucket
        // host, is the address that must be copied and shown.
        val (key, stored) = backend.state.ossObjects.entries.single()
        val url = "https://sample-common.oss-cn-shenzhen.aliyuncs.com/" + key.removePrefix("sample-common/")
        assertTrue(key.endsWith("log.zip"))
        assertEquals(url, clipboard())
        val copied = ShadowDialog.getLatestDialog()
        assertEquals("复制成功", copied.findViewById<TextView>(R.id.title_tv).text.toString())
        assertTrue(copied.findViewById<TextView>(R.id.message_tv).text.startsWith(url))
        // Lists the entry names of the stored zip. There must be at least one, and every one must
        // be an .xlog file.
        val entries = ZipInputStream(ByteArrayInputStream(stored.bytes)).use { zip -> generateSequence { zip.nextEntry?.name }.toList() }
        assertTrue(entries.toString(), entries.isNotEmpty() && entries.all { it.endsWith(".xlog") })
    }

    @Test
    fun feedbackCopiesTheShopNameAndNeedsTheStoragePermissionToUpload() {
        signIn(10001)
        val screen = settings()
        screen.click(R.id.feedbackLayout)
        // The positive button copies the shop name and shows a toast.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        assertEquals("示例小铺", clipboard())
        assertEquals("已复制小店名称，请到微信中搜索", latestToast())

        screen.click(R.id.feedbackLayout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_feedback_link).performClick()
        // Without the permission the link tap ends in a toast that asks for it, and nothing is
        // uploaded.
        idleUntil { latestToast() == "请先授权" }
        assertEquals("请先授权", latestToast())
        assertTrue(backend.state.ossObjects.isEmpty())
    }

    @Test
    fun aboutShowsTheVersionChecksForAnUpgradeAndOpensTheAgreements() {
        val about = open("/about/about", AboutActivity::class.java)
        assertEquals("千选 v1.0.0", about.text(R.id.versionView))
        about.click(R.id.updateLayout)
        // idleFor(0) runs the queued tasks so that the upgrade check posts its toast.
        idleFor(0)
        assertEquals(app.getString(com.tencent.bugly.beta.R.string.strToastYourAreTheLatestVersion), latestToast())
        about.click(R.id.protocolLayout)
        assertEquals("https://www.company.example/webh5/userAgreement", nextStarted().getStringExtra("url"))
        about.click(R.id.privacyLayout)
        assertEquals("https://www.company.example/webh5/privacy", nextStarted().getStringExtra("url"))
    }

    /** The host that the certify status screen's client asks, as a freshly opened screen does. */
    private fun hostOfAFreshClient(): String {
        // Only requests made after this point are searched, so calls from screens opened earlier
        // do not count.
        val before = backend.requests.size
        Robolectric.buildActivity(CertifyStatusActivity::class.java).setup()
        idleUntil { backend.requests.drop(before).any { it.path!!.contains("certify/checkcert") } }
        // The Host header shows which base url the freshly built client used.
        return backend.requests.drop(before).first { it.path!!.contains("certify/checkcert") }.getHeader("Host")!!
    }

    @Test
    fun theServerSwitchChangesTheBaseUrlOfTheAppsClients() {
        signIn(10001)
        val env = Robolectric.buildActivity(EnvSettingsActivity::class.java).setup().get()
        assertTrue("a debug build starts on the test servers", env.findViewById<RadioButton>(R.id.online).isChecked)
        // A debug build starts with the online radio checked, which maps to the test host.
        assertEquals("api-test.example", hostOfAFreshClient())

        env.findViewById<RadioButton>(R.id.debug).performClick()
        // The debug radio stores 0 under uri_settings and switches both the API host and the web
        // page base url.
        assertEquals(0, CommonPref.getInstance().getInt("uri_settings"))
        assertEquals("api.example", hostOfAFreshClient())
        assertEquals("https://h5.shop.example/webh5/#", H5UrlProvider.getH5BaseUrl())

        env.findViewById<RadioButton>(R.id.online).performClick()
        // Switching back takes effect for the next client that is built.
        assertEquals("api-test.example", hostOfAFreshClient())
    }

    @Test
    fun envSettingsKeepTheMiniProgramModeOpenAPageAndListTheUsers() {
        signIn(10001)
        val env = Robolectric.buildActivity(EnvSettingsActivity::class.java).setup().get()
        assertEquals("uid:10001", env.text(R.id.uid_tv))
        env.findViewById<RadioButton>(R.id.performance_test).performClick()
        // The mode is stored as 1, and a new screen reads it back with only that radio checked.
        assertEquals(1, CommonPref.getInstance().getInt("mini_program"))
        val again = Robolectric.buildActivity(EnvSettingsActivity::class.java).setup().get()
        assertTrue(again.findViewById<RadioButton>(R.id.performance_test).isChecked)
        assertFalse(again.findViewById<RadioButton>(R.id.normal_test).isChecked)

        env.findViewById<EditText>(R.id.urlEt).setText("https://www.company.example/webh5/activity")
        // The typed url is passed unchanged to the web page activity.
        env.button("打开网页").performClick()
        val page = nextStarted()
        assertEquals(JsBridgeActivity::class.java.name, page.component!!.className)
        assertEquals("https://www.company.example/webh5/activity", page.getStringExtra("url"))

        env.button("用户列表").performClick()
        val users = Robolectric.buildActivity(UserListActivity::class.java, nextStarted()).setup().get()
        val list = users.findViewById<RecyclerView>(R.id.recyclerView)
        // Laid out by hand so that rows exist as children. There are 8 users, and the first
        // TextView of the first row carries the first user's name.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals("张三", allViews(list.getChildAt(0)).filterIsInstance<TextView>().first().text.toString())
    }
}
