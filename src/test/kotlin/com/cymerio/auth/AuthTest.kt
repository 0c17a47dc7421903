/*
 * Tests sign-in flows against the backend state: the SMS screen, the WeChat authorization answer
 * and its bind-phone branch, logout, session renewal and expiry in the HTTP client, and automatic
 * login at start. Before each test it clears LoginManager's token and uid and registers itself on
 * the EventBus. It records login, logout and re-login events in a synchronized list, because some
 * are posted from request threads. Assertions then compare LoginManager, the per-user and common
 * preferences, the backend's sessions and the backend's request log.
 */
package com.cymerio.auth

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.auth.phone.LoginPhoneFragment
import app.login.LoginManager
import app.login.event.LoginSuccessEvent
import app.login.event.LogoutEvent
import app.login.event.ReLoginEvent
import app.network.NetworkClientFactory
import backend.Session
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.auth.ui.LoginActivity
import com.cymerio.auth.ui.LoginPlatformActivity
import com.cymerio.component.auth.ILoginService
import com.cymerio.howugo.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import d.i.h.prefs.CommonPref
import d.i.h.prefs.UserPref
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import android.content.pm.PackageInfo
import android.content.pm.Signature

/**
 * Sign-in against the backend stand-in: SMS login, WeChat login and its bind-phone branch, logout,
 * and the interceptors that keep the session.
 */
class AuthTest : AppTest() {
    /** The bus's events, some posted on a request's thread. */
    private val events: MutableList<Any> = java.util.Collections.synchronizedList(ArrayList())

    /**
     * Each handler only records its event; tests check what was posted and with which uid.
     */
    @Subscribe
    fun onLogin(event: LoginSuccessEvent) {
        events.add(event)
    }

    @Subscribe
    fun onLogout(event: LogoutEvent) {
        events.add(event)
    }

    @Subscribe
    fun onReLogin(event: ReLoginEvent) {
        events.add(event)
    }

    @Before
    fun listen() {
        // Clears the in-memory session, so each test starts logged out; the no-session request
        // test depends on this.
        LoginManager.token = ""
        LoginManager.uid = 0
        // Registers before any test action, so no event posted during the test is missed.
        EventBus.getDefault().register(this)
    }

    /**
     * The default intent opens the plain phone login; the bind test passes the intent WeChat login
     * started, to get the bind-phone mode.
     */
    private fun phoneScreen(intent: Intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

    private fun LoginActivity.fragment() = supportFragmentManager.fragments.filterIsInstance<LoginPhoneFragment>().single()

    /** Types the phone, asks for the code, types what arrived and presses the button. */
    private fun LoginActivity.logIn(phone: String, code: (String) -> String = { it }) {
        val root = fragment().requireView()
        root.findViewById<EditText>(R.id.login_phone_et).setText(phone)
        root.findViewById<TextView>(R.id.sms_code_btn).performClick()
        // Waits for both the code stored on the backend and the toast, because the code request
        // completes asynchronously.
        idleUntil { backend.state.smsCodes[phone] != null && latestToast() != null }
        assertEquals("验证码已发送", latestToast())
        assertFalse("the button counts down", root.findViewById<TextView>(R.id.sms_code_btn).isEnabled)
        // The code lambda maps the real code to what gets typed; the default types it unchanged.
        root.findViewById<EditText>(R.id.sms_code_et).setText(code(backend.state.smsCodes[phone]!!))
        // With both the phone and the code filled in, the login button is enabled.
        assertTrue(root.findViewById<TextView>(R.id.login_btn).isEnabled)
        root.findViewById<TextView>(R.id.login_btn).performClick()
    }

    @Test
    fun smsLoginStoresTheSessionAndTheNextRequestCarriesIt() {
        val screen = phoneScreen()
        screen.logIn("13800000001")
        // The screen finishes itself once login succeeds.
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)

        assertTrue(LoginManager.isLoggedIn())
        assertEquals(10001L, LoginManager.uid)
        assertEquals(LoginManager.token, UserPref.getInstance(10001L).getString("token"))
        // Besides the per-user token, the uid of the last login is kept in the common preferences.
        assertEquals(10001L, CommonPref.getInstance().getLong("last_login", 0L))
        assertEquals(LoginSuccessEvent(10001L), events.filterIsInstance<LoginSuccessEvent>().single())
        // IM signs in on the event: that request carries the new token
        idleUntil { backend.requests.any { it.path!!.contains("im/getusersig") } }
        // The most recent IM signature request carries the token in its X-Auth-Token header.
        assertEquals(LoginManager.token, backend.requests.last { it.path!!.contains("im/getusersig") }.getHeader("X-Auth-Token"))
    }

    @Test
    fun aWrongCodeOrABadPhoneIsRefusedWithTheServersMessage() {
        val screen = phoneScreen()
        // Types 000000 unless that is the real code, in which case 111111, so the typed code is
        // always wrong.
        screen.logIn("13800000001") { "000000".takeIf { c -> c != it } ?: "111111" }
        idleUntil { latestToast() == "验证码错误" }
        assertEquals("验证码错误", latestToast())
        assertFalse(LoginManager.isLoggedIn())

        val root = screen.fragment().requireView()
        // Seven digits is too short to be a valid phone number.
        root.findViewById<EditText>(R.id.login_phone_et).setText("1380000")
        root.findViewById<TextView>(R.id.sms_code_btn).performClick()
        idleFor(0)
        assertEquals("手机号格式不正确", latestToast())
    }

    private fun wechatScreen(): LoginPlatformActivity {
        // WeChat is on this device: its package is installed
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature("0102"))
        })
        val screen = Robolectric.buildActivity(LoginPlatformActivity::class.java).setup().get()
        screen.findViewById<TextView>(R.id.wechat_btn).performClick()
        return screen
    }

    /** WeChat answers the authorization request, as its SDK hands the answer to WXEntryActivity. */
    private fun wechatAnswers(code: String) {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // errCode 0 is the SDK's success code; the entry activity must finish after passing the
        // answer on.
        entry.onResp(SendAuth.Resp().apply { this.code = code; errCode = 0 })
        assertTrue(entry.isFinishing)
    }

    @Test
    fun withoutWeChatTheLoginSaysSo() {
        // No package is installed here, so the button only shows a toast.
        val screen = Robolectric.buildActivity(LoginPlatformActivity::class.java).setup().get()
        screen.findViewById<TextView>(R.id.wechat_btn).performClick()
        assertEquals("未安装微信", latestToast())
    }

    @Test
    fun aKnownWeChatAccountLogsInByItsCode() {
        wechatScreen()
        wechatAnswers("wx-code-known")
        // WeChat's login is stored on the request's thread, the event posted after it
        idleUntil { LoginSuccessEvent(10001L) in events }
        assertTrue(LoginManager.isLoggedIn())
        assertEquals(10001L, LoginManager.uid)
    }

    @Test
    fun aNewWeChatAccountBindsAPhoneFirst() {
        wechatScreen()
        wechatAnswers("wx-code-new")
        // Peeks, without consuming, until an activity start is queued, then takes it.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val bind = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, bind.component!!.className)
        // action_type 1 selects the bind mode, shown by the title checked below.
        assertEquals(1, bind.getIntExtra("action_type", 0))

        val screen = phoneScreen(bind)
        assertEquals("绑定手机号", screen.findViewById<TextView>(R.id.login_title_tv).text.toString())
        screen.logIn("13800000009")
        idleUntil { LoginManager.isLoggedIn() }
        // The backend user created for this phone carries the open id tied to the new code.
        val user = backend.state.userByPhone("13800000009")!!
        assertEquals("wx-open-new", user.wxOpenId)
        assertEquals(user.uid, LoginManager.uid)
    }

    @Test
    fun logoutEndsTheSessionOnBothSides() {
        phoneScreen().logIn("13800000002")
        idleUntil { LoginManager.isLoggedIn() }
        val token = LoginManager.token
        // Logout clears the session locally at once, so the checks right after need no wait; only
        // the server's session removal is awaited.
        LoginManager.logout()
        assertFalse(LoginManager.isLoggedIn())
        assertTrue(events.contains(LogoutEvent(10002L)))
        idleUntil { !backend.state.sessions.containsKey(token) }
        assertFalse(backend.state.sessions.containsKey(token))
        // The stored token is reset to an empty string, not removed.
        assertEquals("", UserPref.getInstance(10002L).getString("token"))
    }

    /**
     * Sends a request through client 0 with the current token header, so the client's interceptors
     * run directly.
     */
    private fun authedCall(): okhttp3.Response = NetworkClientFactory.getClient(0).newCall(
        Request.Builder().url("https://www.host-a.example/api/im/getusersig").header("X-Auth-Token", LoginManager.getToken()).build()
    ).execute()

    @Test
    fun anOldSessionIsRenewedAndAnExpiredOneLogsOut() {
        ARouter.getInstance().navigation(ILoginService::class.java) // the service behind LoginManager
        phoneScreen().logIn("13800000001")
        idleUntil { LoginManager.isLoggedIn() && backend.requests.any { it.path!!.contains("im/getusersig") } }
        val first = LoginManager.token
        // Ages the session one unit past the refresh window, so the next call renews it without it
        // having expired.
        backend.state.sessions[first]!!.issuedAt -= Session.REFRESH_AFTER + 1
        authedCall().close()
        assertNotEquals("the answer's new token replaced the old one", first, LoginManager.token)
        assertEquals(LoginManager.token, UserPref.getInstance(10001L).getString("token"))

        // Ages the renewed session past the expiry window; the server answers 401, and the client
        // logs out and posts ReLoginEvent.
        backend.state.sessions[LoginManager.token]!!.issuedAt -= Session.EXPIRE_AFTER + 1
        assertEquals(401, authedCall().code())
        assertFalse(LoginManager.isLoggedIn())
        assertTrue(events.any { it is ReLoginEvent })
    }

    @Test
    fun aRequestWithoutASessionFailsBeforeItIsSent() {
        val before = backend.requests.size
        val error = runCatching { authedCall() }.exceptionOrNull()
        // -401 is raised by the client itself when there is no token; the unchanged request count
        // shows nothing reached the backend.
        assertEquals(-401, (error as com.cymerio.http.AppHttpException).code)
        assertEquals(before, backend.requests.size)
    }

    @Test
    fun theNextStartLogsInWithTheStoredSession() {
        phoneScreen().logIn("13800000001")
        idleUntil { LoginManager.isLoggedIn() }
        val token = LoginManager.token
        // Only the in-memory token is cleared while the preferences keep it, as on a fresh start.
        LoginManager.token = ""
        events.clear()
        assertTrue(ARouter.getInstance().navigation(ILoginService::class.java).autoLogin())
        assertEquals(token, LoginManager.token)
        // autoLogin's event differs from the interactive one by its second argument, true here.
        assertEquals(LoginSuccessEvent(10001L, true), events.single())
    }
}
