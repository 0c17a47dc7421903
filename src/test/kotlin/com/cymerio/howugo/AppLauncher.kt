/*
 * Boots the app the way a device would and records each screen it reaches. launch() finds the
 * manifest's launcher activity through the package manager, optionally signs in and lets the
 * screen settle. With launch.agree set, it taps the privacy dialog's OK button, builds whichever
 * activity that started, and can then tap a tab. show() hands the decor view and each dialog
 * fragment's window to dump(), prints the tree, then draws the decor view into a PNG.
 */
package com.cymerio.howugo

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import java.io.File

/**
 * The program's start, not a test (the default test run leaves it out): with the backend stand-in
 * serving it, launches the manifest's MAIN/LAUNCHER activity under the real QianxuanApp, prints
 * the screen's view tree and writes a screenshot to target/screenshots. Run it with
 *
 *   mvn test -Dtest=AppLauncher                       the launcher (first launch: the privacy dialog)
 *   mvn test -Dtest=AppLauncher -Dlaunch.agree=true   agrees to it and goes on to the main screen
 *   -Dlaunch.uid=10001                                signed in as that seeded user
 *   -Dlaunch.tab=1                                    then taps that tab of the main screen
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher : AppTest() {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // An empty property counts as absent, so passing -Dlaunch.uid= launches the app signed
        // out.
        System.getProperty("launch.uid")?.takeIf { it.isNotEmpty() }?.let { signIn(it.toLong()) }
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first matching activity is used, and finding none fails the run with the message
        // below.
        val name = app.packageManager.queryIntentActivities(main, 0).firstOrNull()?.activityInfo?.name
            ?: throw AssertionError("no MAIN/LAUNCHER activity in AndroidManifest.xml")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        var activity: Activity = Robolectric.buildActivity(cls, Intent(main).setClassName(app, name)).setup().get()
        // A condition that never holds turns this into a plain wait, so posted work and network
        // replies can arrive before the dump.
        idleUntil(1000) { false }
        show(activity)

        // When the privacy dialog is absent the click is skipped, and the next screen must have
        // been started by the launcher itself.
        if (System.getProperty("launch.agree") == "true") {
            (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("privacy")
                ?.requireView()?.findViewById<View>(R.id.okBtn)?.performClick()
            idleFor(500)
            val next = shadowOf(app).nextStartedActivity ?: throw AssertionError("$name opened no screen")
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
            idleUntil(3000) { false }
            // The tab number is a child index in the tab bar, and a non-numeric value throws in
            // toInt.
            System.getProperty("launch.tab")?.takeIf { it.isNotEmpty() }?.let { tab ->
                (activity.findViewById<ViewGroup>(R.id.tab)).getChildAt(tab.toInt()).performClick()
                idleUntil(3000) { false }
            }
            show(activity)
        }
    }

    private fun show(activity: Activity) {
        val decor = activity.window.decorView
        val tree = StringBuilder()
        dump(decor, activity.resources, "", tree)
        // dialogs have windows of their own
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<androidx.fragment.app.DialogFragment>()
            ?.forEach { d -> d.dialog?.window?.decorView?.let { dump(it, activity.resources, "  ", tree.append("dialog ${d.javaClass.simpleName}\n")) } }
        println("=== ${activity.javaClass.name} ===")
        print(tree)
        // Bitmap.createBitmap rejects a zero width or height, which a decor view that was never
        // laid out would have.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The default path is relative to the working directory, and launching the same activity
        // again overwrites its file.
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val png = File(dir, "launch-${activity.javaClass.simpleName}.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot: ${png.absolutePath}")
    }

    private fun dump(v: View, res: Resources, indent: String, out: StringBuilder) {
        // A GONE view is left out together with its whole subtree, but INVISIBLE views are still
        // listed.
        if (v.visibility == View.GONE) return
        out.append(indent).append(v.javaClass.simpleName)
        if (v.id != View.NO_ID) {
            // An id with no resource entry, such as one generated at runtime, falls back to its
            // hex value.
            out.append(" #").append(runCatching { res.getResourceEntryName(v.id) }.getOrElse { "0x" + Integer.toHexString(v.id) })
        }
        if (v is TextView && v.text.isNotEmpty()) out.append(" \"").append(v.text).append('"')
        // Each view's bounds are its left and top within the parent, followed by its width and
        // height.
        out.append(" [").append(v.left).append(',').append(v.top).append(' ').append(v.width).append('x').append(v.height).append("]\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), res, "$indent  ", out)
    }
}
