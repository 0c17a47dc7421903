/*
 * Checks the app's start and its shared services: the application class and module start order in
 * the log files, ARouter routes and services, the JS bridge, the brand share card, IM sign-in and
 * log zipping. JsBridgeActivity pages are built with page or openPage. Calls go in through the
 * androidApi interface, and answers are read back from the last script the WebView evaluated.
 * logText gathers the log output that start-order checks search.
 */
package com.cymerio.howugo

import android.content.Intent
import android.os.Environment
import android.widget.TextView
import app.base2.AppConfig
import app.auth.AuthInterceptor
import app.im.state.IMState
import app.jsbridge.JsBridgeInterface
import app.jsbridge.JsDispatcher
import app.jsbridge.ModuleRegistry
import app.login.event.LoginSuccessEvent
import app.network.NetworkClientFactory
import app.share.dialog.BrandShareDialog
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.log.ILogService
import com.cymerio.jsbridge.JsBridgeActivity
import com.cymerio.log.LogApp
import com.cymerio.log.LogServiceImpl
import com.umeng.message.PushAgent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import java.io.File
import java.util.zip.ZipFile

/**
 * The program's start: the application, its modules and component apps, ARouter, the JS bridge,
 * the share card it opens, IM sign-in and the log service.
 */
class StartTest : AppTest() {

    /**
     * Joins the text of every .xlog file in the log directory. listFiles()!! fails if the
     * directory is missing.
     */
    private fun logText(): String =
        File(LogApp_logDir()).listFiles()!!.filter { it.name.endsWith(".xlog") }.joinToString("\n") { it.readText() }

    private fun LogApp_logDir() = com.cymerio.log.LogApp.getLogDir()

    @Test
    fun startRunsEveryModuleThenTheDelayedWork() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is QianxuanApp)
        assertTrue("the debuggable build", AppConfig.debug)
        // Lists each registered JS method name once, in the order it is first met.
        assertEquals(listOf("showShareDialog", "reportShare", "refreshCoupon"), ModuleRegistry.jsMethods().map { it.methodName() }.distinct())
        assertTrue("AuthApp put its interceptors on client 0",
            NetworkClientFactory.getClient(0).interceptors().any { it is AuthInterceptor })
        assertNotNull("PushApp registered the device", PushAgent.getInstance(app))
        val log = logText()
        assertTrue(log, log.contains("onCreate log module") && log.contains("onCreate AuthApp") && log.contains("onCreate push module"))
        // The crash module's onCreate must be logged before AuthApp's.
        assertTrue(log.indexOf("onCreate crash module") < log.indexOf("onCreate AuthApp"))
        assertTrue("nothing delayed yet", !log.contains("onDelayCreate"))

        // Advances time far enough for the delayed module work to run.
        idleFor(5_000)
        assertTrue(logText().contains("AuthApp: onDelayCreate"))
    }

    @Test
    fun routerFindsServicesByInterfaceAndScreensByPath() {
        assertTrue(ARouter.getInstance().navigation(ILogService::class.java) is LogServiceImpl)
        ARouter.getInstance().build("/web/jsbridge").withString("url", "https://www.company.example/webh5/privacy").navigation()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(JsBridgeActivity::class.java.name, started.component!!.className)
        assertEquals("https://www.company.example/webh5/privacy", started.getStringExtra("url"))
    }

    /**
     * Returns an unstarted controller, so a test can drive the lifecycle itself. openPage just
     * sets it up.
     */
    private fun page(url: String = "https://www.company.example/webh5/share") = Robolectric.buildActivity(
        JsBridgeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), JsBridgeActivity::class.java).putExtra("url", url))

    private fun openPage(): JsBridgeActivity = page().setup().get()

    private fun JsBridgeActivity.js() =
        shadowOf(webView).getJavascriptInterface("androidApi") as JsBridgeInterface

    @Test
    fun pageCallsReachTheirModuleAndAreAnsweredThroughEvalJs() {
        signIn()
        val page = openPage()
        assertEquals("https://www.company.example/webh5/share", shadowOf(page.webView).lastLoadedUrl)

        // The arguments are module, method, callback id and JSON. The synchronous answer only says
        // the call was accepted with code 0.
        val answer = page.js().invoke("share", "reportShare", "cb7", """{"action":"WX_SESSION","id":101,"shareActionId":"s-1"}""")
        assertEquals(0, JSONObject(answer).getInt("code"))
        // The report reaches the backend asynchronously, with id sent as spu and shareActionId as
        // share_action.
        idleUntil { backend.state.shareReports.isNotEmpty() }
        assertEquals("s-1", backend.state.shareReports.single().get("share_action").asString)
        assertEquals("101", backend.state.shareReports.single().get("spu").asString)
        // Runs the posted main-thread work that evaluates the callback script.
        idleFor(0)
        assertTrue(shadowOf(page.webView).lastEvaluatedJavascript.startsWith("javascript:window.LikeJsBridge.receiveCallback('cb7', "))
        // a quote in the callback id stays inside the script's string
        page.js().invoke("share", "reportShare", "c'b8", """{"action":"WX_SESSION","id":101,"shareActionId":"s-2"}""")
        idleUntil { backend.state.shareReports.size == 2 }
        idleFor(0)
        // The quote in the callback id is escaped with a backslash, and so are the quotes inside
        // the JSON answer.
        assertTrue(shadowOf(page.webView).lastEvaluatedJavascript.startsWith("javascript:window.LikeJsBridge.receiveCallback('c\\'b8', '{\\\""))
    }

    @Test
    fun aPageOpensTheBrandShareCard() {
        signIn()
        val page = openPage()
        page.js().invoke("share", "showShareDialog", "cb1", """{"type":"brand","id":1}""")
        idleFor(0)
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<BrandShareDialog>().single()
        idleUntil { dialog.view?.findViewById<TextView>(R.id.mallName)?.text?.isNotEmpty() == true }
        assertEquals("好物小店", dialog.requireView().findViewById<TextView>(R.id.mallName).text.toString())

        dialog.requireView().findViewById<TextView>(R.id.share2Wx).performClick()
        assertEquals("no WeChat on this device", "未安装微信", latestToast())
    }

    @Test
    fun aLowerPageIsStillAnsweredAfterAnUpperPageClosed() {
        signIn()
        val lower = page("https://www.company.example/webh5/userAgreement").setup()
        lower.pause().stop()
        // An upper page is created and fully destroyed while the lower page is stopped.
        page().setup().pause().stop().destroy()
        // Back on the lower page, calls must still be answered and the dialog must open there.
        lower.restart().resume()
        val answer = lower.get().js().invoke("share", "reportShare", "cb3", """{"action":"WX_SESSION","id":101,"shareActionId":"s-3"}""")
        assertEquals(0, JSONObject(answer).getInt("code"))
        idleUntil { backend.state.shareReports.isNotEmpty() }
        idleFor(0)
        assertTrue(shadowOf(lower.get().webView).lastEvaluatedJavascript.startsWith("javascript:window.LikeJsBridge.receiveCallback('cb3', "))
        assertEquals(0, lower.get().js().invoke("share", "showShareDialog", "cb4", """{"type":"brand","id":1}""").let { JSONObject(it).getInt("code") })
        idleFor(0)
        // Exactly one card means the call opened a single dialog on this page.
        assertEquals(1, lower.get().supportFragmentManager.fragments.filterIsInstance<BrandShareDialog>().size)
    }

    @Test
    fun everyCompiledRouteIsInTheRouteTables() {
        // Captures a route's path and the class declared right after it, whether or not that class
        // is marked public.
        val route = Regex("""@Route\(path = "([^"]+)"\)\s*(?:public )?class (\w+)""")
        // Walks the source tree relative to the test's working directory.
        val routes = File("src/main/java").walk().filter { it.isFile && (it.name.endsWith(".kt") || it.name.endsWith(".java")) }
            .flatMap { file ->
                val pkg = Regex("""^package ([\w.]+)""", RegexOption.MULTILINE).find(file.readText())!!.groupValues[1]
                route.findAll(file.readText()).map { it.groupValues[1] to "$pkg.${it.groupValues[2]}" }
            }.toList()
        // Keeps only the routed classes that can be loaded in this test's classpath.
        val compiled = routes.filter { runCatching { Class.forName(it.second) }.isSuccess }
        assertTrue("$compiled of $routes", compiled.size >= 8)
        compiled.forEach { (path, className) ->
            val postcard = ARouter.getInstance().build(path)
            // completion resolves the route from the generated tables and sets its destination.
            LogisticsCenter.completion(postcard)
            assertEquals(path, className, postcard.destination.name)
        }
    }

    @Test
    fun jsDispatcherAnswersFailureForUnknownModulesAndMethods() {
        val dispatcher = JsDispatcher()
        ModuleRegistry.jsMethods().forEach { dispatcher.register(it) }
        // An unknown module, an unknown method and arguments that are not JSON all answer code -1.
        assertEquals(-1, dispatcher.dispatch("nope", "reportShare", null, "{}").code)
        assertEquals(-1, dispatcher.dispatch("share", "nope", null, "{}").code)
        assertEquals("a method that fails answers failure", -1, dispatcher.dispatch("share", "showShareDialog", null, "not json").code)
    }

    @Test
    fun imSignsInWhenTheUserLogsIn() {
        signIn(10001)
        // IM sign-in starts on the login event and needs a signature request first.
        EventBus.getDefault().post(LoginSuccessEvent(10001))
        idleUntil { IMState.isLoggedIn() }
        assertTrue(IMState.isLoggedIn())
        assertTrue(backend.requests.any { it.path!!.endsWith("/im/getusersig") })
    }

    @Test
    fun logServiceZipsTheLogFiles() {
        // nothing is zipped before the caller subscribes, on the thread that it chooses
        val logZip = File(LogApp.getLogDir(), "log.zip").apply { delete() }
        // today's log and four older days: the newest four go in
        val today = File(LogApp.getLogDir()).listFiles()!!.single { it.name.endsWith(".xlog") }.name
        (1..4).forEach { File(LogApp.getLogDir(), today.substringBefore('_') + "_2020010$it.xlog").writeText("old") }
        // getLogFile only returns the stream. The zip is made when blockingFirst subscribes.
        val files = ARouter.getInstance().navigation(ILogService::class.java).getLogFile()
        assertFalse(logZip.exists())
        val zip = files.blockingFirst()
        ZipFile(zip).use { file ->
            val names = file.entries().toList().map { it.name.substringAfterLast('/') }
            // Four entries means today's file plus the three newest old files. The oldest is left
            // out.
            assertEquals(4, names.size)
            assertTrue(today in names)
            assertFalse(names.any { it.endsWith("_20200101.xlog") })
        }
    }
}
