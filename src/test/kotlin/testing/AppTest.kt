/*
 * Gives every test a fresh program. startBackend installs a recorder for uncaught exceptions, a
 * device id and a new backend. stopBackend stops that backend and clears the app's process-wide
 * singletons, and only then fails on anything a thread threw uncaught. idleUntil and waitFor poll
 * for 15 s and never fail on timeout: the first runs only main-looper tasks already due, and the
 * second also moves the looper's clock on 50 ms a round. signIn writes a session into
 * backend.state, so it must follow startBackend.
 */
package testing

import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.framework.common.toast.ToastUtil
import app.login.LoginManager
import backend.Backend
import d.i.h.prefs.CommonPref
import d.i.h.prefs.UserPref
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import android.content.ComponentName
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.testing.FragmentScenario

/**
 * The program as it starts (the manifest's QianxuanApp) with the backend stand-in serving it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: Backend
    /** What no thread caught while this test ran. */
    private val uncaught = java.util.Collections.synchronizedList(ArrayList<Throwable>())

    @Before
    fun startBackend() {
        // The crash reporter's handler would end the whole test JVM on an exception that no thread
        // caught: this test fails on it instead, and one that comes later is only printed.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught in ${thread.name}:")
            error.printStackTrace()
            uncaught.add(error)
        }
        // the device's id, which Robolectric's device lacks
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // Written under the same name to both the secure and the system tables, so a read from
        // either finds a device id.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        backend = Backend.start()
    }

    @After
    fun stopBackend() {
        // This test's process ends here: the requests still on their way fail when the stand-in stops,
        // and the debug build's RxJava handler would rethrow them on their threads, where the crash
        // reporter's handler ends the whole test JVM. A process that is gone hears none of that.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { }
        backend.stop()
        // The next test starts the program again, as a new process would: nothing of this one's
        // process-wide state (the bus and its subscribers, the stores and toasts bound to this
        // test's application, the session) may reach it.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        CommonPref.instance = null
        UserPref.instance = null
        ToastUtil.context = null
        ToastUtil.plainToast = null
        ToastUtil.imageToast = null
        ToastUtil.lastShown = 0
        LoginManager.token = ""
        LoginManager.uid = 0
        ARouter.getInstance().destroy()
        // Checked last, so all the clearing above runs even when the test fails here.
        org.junit.Assert.assertTrue("uncaught: $uncaught", uncaught.isEmpty())
    }

    /** Runs the main looper's work, and for a while the background work it waits on, until done() or the time is up. */
    fun idleUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            // idle() runs only tasks already due and never moves the clock, and the sleep gives
            // background threads time. The final idle runs what they posted in the last round,
            // even after a timeout.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the last toast shown (the app's toasts carry it in their own view). */
    fun latestToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(com.cymerio.howugo.R.id.tv_content)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    fun idleFor(millis: Long) {
        // Moves the paused main looper's clock on by millis, running each task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Like idleUntil, but the main looper's clock runs on meanwhile (animations, delayed posts). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            idleFor(50)
            Thread.sleep(10)
        }
    }

    /** What block printed on the standard error stream meanwhile. */
    fun stderrOf(block: () -> Unit): String {
        val before = System.err
        val printed = java.io.ByteArrayOutputStream()
        System.setErr(java.io.PrintStream(printed, true))
        // Restored in finally, so a block that throws leaves the stream as it was; the exception
        // passes on and the captured text is lost.
        try { block() } finally { System.setErr(before) }
        return printed.toString()
    }

    /** A signed-in session of a seeded user, as the app holds it after login. */
    fun signIn(uid: Long = 10001L): String {
        val token = synchronized(backend.state) { backend.state.newSession(uid) }
        LoginManager.token = token
        LoginManager.uid = uid
        return token
    }

    /** Runs a screen's fragment in fragment-testing's host activity, with the app's theme. */
    fun <F : Fragment> launchFragment(type: Class<F>, args: Bundle? = null): FragmentScenario<F> {
        val app = RuntimeEnvironment.getApplication()
        // Registers the empty host activity with the shadow package manager so the launch can
        // resolve it.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentScenario.EmptyFragmentActivity::class.java))
        return FragmentScenario.launchInContainer(type, args, com.cymerio.howugo.R.style.AppTheme, null)
    }
}

/** The row at pos, scrolled to and laid out on a 1080 x 1920 screen. */
fun RecyclerView.row(pos: Int): View {
    scrollToPosition(pos)
    // Measured and laid out at a fixed size after the scroll so the row gets a bound view holder;
    // the !! fails at a position that has none, such as one past the end.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

/** The text of the TextView id under this view. */
fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
