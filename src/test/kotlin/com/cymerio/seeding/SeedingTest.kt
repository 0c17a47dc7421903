package com.cymerio.seeding

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.seeding.ui.PicturePreviewActivity
import com.cymerio.seeding.ui.SearchActivity
import com.cymerio.seeding.ui.SeedingArticlesActivity
import com.cymerio.seeding.ui.TopicListActivity
import com.cymerio.seeding.ui.model.PlantGoods
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

class SeedingTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T : Activity> open(path: String, type: Class<T>): T {
        ARouter.getInstance().build(path).navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun dump(v: View, indent: String = "") {
        val text = (v as? TextView)?.text?.let { " '$it'" } ?: ""
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        println("$indent${v.javaClass.simpleName} $id vis=${v.visibility}$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    @Test
    fun articles() {
        signIn()
        val screen = open("/seeding/articles", SeedingArticlesActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val rl = screen.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
        val vice = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mViceState").apply { isAccessible = true }
        println("VICE0 " + vice.get(rl))
        println("STATE0 " + rl.state + " w=" + rl.measuredWidth + " attached=" + rl.isAttachedToWindow)
        idleFor(100); println("STATE1 " + rl.state + " vice " + vice.get(rl))

        idleFor(300); println("STATE2 " + rl.state)
        idleFor(1000); println("STATE3 " + rl.state)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        println("ROWS " + list.adapter!!.itemCount + " children " + list.childCount)
        backend.requests.forEach { println("REQ " + it.requestLine + " " + it.body.clone().readUtf8()) }
        rl.autoLoadMore(); println("MORE " + rl.state + " vice " + vice.get(rl))
        idleFor(100); println("MORE1 " + rl.state + " vice " + vice.get(rl))
        idleFor(1000); println("MORE2 " + rl.state + " vice " + vice.get(rl) + " rows " + list.adapter!!.itemCount)
        idleUntil { list.adapter!!.itemCount > 10 }
        println("MORE3 " + rl.state + " vice " + vice.get(rl) + " rows " + list.adapter!!.itemCount)
        if (list.childCount == 0) return
        dump(list.getChildAt(0))
        list.getChildAt(0).findViewById<TextView>(R.id.goodsTv).performClick()
        idleFor(500)
        println("FRAGS " + screen.supportFragmentManager.fragments)
        screen.supportFragmentManager.fragments.forEach { f -> (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let { dump(it) } }
    }

    @Test
    fun preview() {
        signIn()
        ARouter.getInstance().build("/seeding/pictures")
            .withParcelableArrayList("list", arrayListOf(PlantGoods("https://x.example/1.png", "101"), PlantGoods("https://x.example/2.png", "102")))
            .withInt("position", 1).navigation()
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(PicturePreviewActivity::class.java, intent).setup().get()
        idleFor(500)
        idleUntil { backend.requests.any { it.path!!.contains("queryspu") } }
        idleFor(500)
        dump(screen.window.decorView)
    }

    @Test
    fun search() {
        signIn()
        ARouter.getInstance().build("/seeding/search").withStringArrayList("list", arrayListOf("/tmp/a.png", "/tmp/b.png")).withInt("max", 8).navigation()
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        idleFor(500)
        screen.findViewById<TextView>(R.id.keyEt).text = "T恤"
        screen.findViewById<TextView>(R.id.searchBtn).performClick()
        idleUntil { backend.requests.any { it.path!!.contains("goodssearch") } }
        idleFor(500)
        dump(screen.window.decorView)
    }

    @Test
    fun topics() {
        signIn()
        val screen = open("/seeding/topic", TopicListActivity::class.java)
        screen.findViewById<TextView>(R.id.keyEt).text = "穿"
        idleUntil { backend.requests.any { it.path!!.contains("topicsearch") } }
        idleFor(500)
        idleUntil { (screen.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        backend.requests.forEach { println("REQ " + it.requestLine + " " + it.body.clone().readUtf8()) }
        dump(screen.window.decorView)
    }
}
