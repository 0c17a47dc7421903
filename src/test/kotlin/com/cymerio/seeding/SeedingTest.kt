/*
 * Robolectric tests that drive the seeding screens end to end, navigating by ARouter route against
 * the in-process backend whose `backend.state` each test inspects and edits. `open` navigates a
 * route and builds whatever activity that started; `start` builds an activity from a captured
 * intent after checking its target class; `waitOrFail` polls until a condition holds; `dialog`
 * finds a shown `DialogFragment` by tag. Every test signs in first. `nextStartedActivity` and
 * `nextStartedActivityForResult` take intents off the shadow's queue, so each navigation must be
 * consumed before the next one is triggered, or a later read picks up the wrong intent.
 */
package com.cymerio.seeding

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.seeding.ISeedingService
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import com.cymerio.seeding.ui.CreateSeedingActivity
import com.cymerio.seeding.ui.PicturePreviewActivity
import com.cymerio.seeding.ui.SearchActivity
import com.cymerio.seeding.ui.SeedingArticlesActivity
import com.cymerio.seeding.ui.TopicListActivity
import com.cymerio.seeding.ui.model.PlantGoods
import com.cymerio.seeding.ui.model.TopicModel
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.shuyu.textutillib.RichEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import testing.row
import testing.text
import com.cymerio.http.CommonResult as CommonResultX
import app.seeding.data.GoodsRepository
import app.seeding.ui.listener.TopicDialogFragment
import backend.SeedingEndpoints
import java.io.File

class SeedingTest : AppTest() {
    /**
     * A getter, so each use fetches the current test application rather than one captured when the
     * class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Navigation is given no context, so the started intent is read off the application's shadow
     * and then built as an activity.
     */
    private fun <T : Activity> open(path: String, type: Class<T>): T {
        ARouter.getInstance().build(path).navigation()
        return start(shadowOf(app).nextStartedActivity, type)
    }

    private fun <T : Activity> start(intent: Intent, type: Class<T>): T {
        // Fails fast if the route or button opened a different screen than the test expects,
        // before any view lookups run against the wrong layout.
        assertEquals(type.name, intent.component!!.className)
        // `setup()` takes the activity through create, start, resume and visible, so its views are
        // laid out and clickable when returned.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun waitOrFail(done: () -> Boolean) {
        // The condition is evaluated once more after waiting, so a test fails with "timed out" at
        // this point instead of carrying on with stale views.
        waitFor(done)
        assertTrue("timed out", done())
    }

    private fun dialog(screen: FragmentActivity, tag: String): View {
        // Idling first lets the pending fragment transaction run and the dialog show; the `!!`
        // calls throw if the tag is absent or the dialog was never created.
        idleFor(100)
        return (screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
    }

    private fun articles(): SeedingArticlesActivity {
        val screen = open("/seeding/articles", SeedingArticlesActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits both for rows and for the refresh layout to settle back to `None`, so callers
        // start from a finished first load rather than one still refreshing.
        waitOrFail { (list.adapter?.itemCount ?: 0) > 0 && screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None }
        return screen
    }

    @Test
    fun articlesPageByPageWithTheirGoodsAndPictures() {
        signIn()
        val screen = articles()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds ten articles; the load-more below brings the total to twelve.
        assertEquals(10, list.adapter!!.itemCount)
        val first = list.row(0)
        assertEquals("一周穿搭", first.text(R.id.descTv))
        // Shows the price range of the article's goods, lowest to highest; in every asserted price
        // here the earning is a tenth of the price (59 → 5.9, 129 → 12.9).
        assertEquals("¥59-¥129 赚¥5.9-¥12.9", first.text(R.id.goodsTv))
        assertEquals("3", first.text(R.id.goodsNumber))

        // the list pulled up at its end
        assertTrue(screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore())
        waitOrFail { list.adapter!!.itemCount == 12 }
        assertEquals("这件T恤很舒服", list.row(11).text(R.id.descTv))

        // the article's goods, and one of them opened
        list.row(0).findViewById<View>(R.id.goodsTv).performClick()
        val goods = dialog(screen, "goods")
        assertEquals("共3件商品", goods.text(R.id.titleTv))
        val goodsList = goods.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("帆布鞋", goodsList.row(1).text(R.id.goodsNameTv))
        goodsList.row(1).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(GoodsDetailsActivity::class.java.name, details.component!!.className)
        // The goods id travels as an int extra, while `PlantGoods` elsewhere carries ids as
        // strings.
        assertEquals(102, details.getIntExtra("goodsId", 0))

        // its third picture
        (list.row(0).findViewById<ViewGroup>(R.id.imagesLayout).getChildAt(3)).performClick()
        val preview = start(shadowOf(app).nextStartedActivity, PicturePreviewActivity::class.java)
        // The preview reports its page as position over total, so this article has four pictures.
        assertEquals("3/4", preview.findViewById<TextView>(R.id.pageTv).text.toString())
    }

    @Test
    fun picturesShowTheirGoodsOnATap() {
        signIn()
        ARouter.getInstance().build("/seeding/pictures")
            .withParcelableArrayList("list", arrayListOf(PlantGoods("https://x.example/1.png", "101"), PlantGoods("https://x.example/2.png", "102")))
            .withInt("position", 1).withBoolean("editable", true).navigation()
        val screen = start(shadowOf(app).nextStartedActivity, PicturePreviewActivity::class.java)
        // The goods must have loaded into the view model before a selection can resolve "102" to a
        // name and price.
        waitOrFail { screen.mViewModel.goodsList.value != null }
        assertEquals("2/2", screen.findViewById<TextView>(R.id.pageTv).text.toString())
        val actionbar = screen.findViewById<View>(R.id.actionbar)
        assertEquals(View.GONE, actionbar.visibility)
        // Selecting an id shows the action bar with that goods; because `editable` was passed
        // true, the delete button is shown too.
        screen.onStringSelected("102")
        assertEquals(View.VISIBLE, actionbar.visibility)
        assertEquals("帆布鞋", screen.findViewById<TextView>(R.id.goodsNameTv).text.toString())
        assertEquals("¥129 赚¥12.9", screen.findViewById<TextView>(R.id.goodsPriceTv).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.deleteBtn).visibility)
        screen.findViewById<View>(R.id.goodsLayout).performClick()
        assertEquals(102, shadowOf(app).nextStartedActivity.getIntExtra("goodsId", 0))
        // Selecting the same id a second time hides the goods layout again.
        screen.onStringSelected("102")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.goodsLayout).visibility)
        screen.findViewById<View>(R.id.backBtn).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun searchFindsGoodsAndTheBoundOneGoesBackWithThePictures() {
        signIn()
        // `max` is passed here but omitted on the second visit, so the screen must cope without
        // it.
        ARouter.getInstance().build("/seeding/search").withStringArrayList("list", arrayListOf("/tmp/a.png", "/tmp/b.png")).withInt("max", 8).navigation()
        val screen = start(shadowOf(app).nextStartedActivity, SearchActivity::class.java)
        screen.findViewById<TextView>(R.id.keyEt).text = "包"
        screen.findViewById<View>(R.id.searchBtn).performClick()
        val results = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitOrFail { (results.adapter?.itemCount ?: 0) > 0 }
        assertEquals("双肩包", results.row(0).text(R.id.goodsNameTv))
        assertEquals("¥88.5 赚¥8.85", results.row(0).text(R.id.priceTv))
        // picked from the results: recorded among the recently bound, and its details open
        results.row(0).findViewById<View>(R.id.bindBtn).performClick()
        // Binding from the search results opens the goods details instead of returning to the
        // caller.
        assertEquals(103, shadowOf(app).nextStartedActivity.getIntExtra("goodsId", 0))
        // A fresh `GoodsRepository` reads the history back, so the bound goods is persisted beyond
        // this screen, and written asynchronously, hence the wait.
        waitOrFail { GoodsRepository().loadHistory().isNotEmpty() }

        // the next visit binds it from the recently bound
        ARouter.getInstance().build("/seeding/search").withStringArrayList("list", arrayListOf("/tmp/a.png", "/tmp/b.png")).navigation()
        val again = start(shadowOf(app).nextStartedActivity, SearchActivity::class.java)
        val history = again.findViewById<RecyclerView>(R.id.historyItemsView)
        waitOrFail { (history.adapter?.itemCount ?: 0) > 0 }
        assertEquals("双肩包", history.row(0).text(R.id.goodsNameTv))
        history.row(0).findViewById<View>(R.id.bindBtn).performClick()
        val result = shadowOf(again).resultIntent.getParcelableArrayListExtra<PlantGoods>("list")!!
        // Binding from history returns every passed picture paired with the bound spu id, here two
        // paths each with "103".
        assertEquals(listOf(PlantGoods("/tmp/a.png", "103"), PlantGoods("/tmp/b.png", "103")), result)
        assertTrue(again.isFinishing)
    }

    @Test
    fun topicListPicksATopic() {
        signIn()
        val screen = open("/seeding/topic", TopicListActivity::class.java)
        screen.findViewById<TextView>(R.id.keyEt).text = "穿"
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for more than one row: the typed keyword itself is listed first, ahead of the
        // topics that contain it.
        waitOrFail { (list.adapter?.itemCount ?: 0) > 1 }
        assertEquals(listOf("穿", "穿搭", "夏日穿搭"), (0 until list.adapter!!.itemCount).map { list.row(it).text(R.id.topicNameTv) })
        // a new keyword searches from its first page
        screen.findViewById<TextView>(R.id.keyEt).text = "好"
        // Two rows, not five, shows the old keyword's results were replaced rather than appended.
        waitOrFail { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("好", "好物分享"), (0 until list.adapter!!.itemCount).map { list.row(it).text(R.id.topicNameTv) })
        screen.findViewById<TextView>(R.id.keyEt).text = "穿"
        waitOrFail { list.adapter!!.itemCount == 3 }
        list.row(2).findViewById<View>(R.id.actionBtn).performClick()
        // The picked topic comes back as a parcelable `TopicModel` under "topic", and the screen
        // closes.
        assertEquals("夏日穿搭", shadowOf(screen).resultIntent.getParcelableExtra<TopicModel>("topic")!!.topic)
        assertTrue(screen.isFinishing)
    }

    /** A picture file as the picker hands it over, compressed. */
    private fun picked(vararg names: String) = Intent().putParcelableArrayListExtra("extra_result_media", ArrayList(names.map { name ->
        val file = File(app.filesDir, name).apply { writeBytes(ByteArray(64) { it.toByte() } + name.toByteArray()) }
        // Marked compressed with a compress path, matching what the picker returns after
        // compression.
        LocalMedia().apply { compressPath = file.absolutePath; isCompressed = true }
    }))

    @Test
    fun anArticleWithATopicTwoPicturesAndABoundGoodsIsSentAndListed() {
        signIn()
        val articles = articles()
        articles.findViewById<View>(R.id.sendBtn).performClick()
        // The create intent is kept so the screen's result can be delivered back to the article
        // list at the end.
        val create = shadowOf(articles).nextStartedActivityForResult.intent
        val screen = start(create, CreateSeedingActivity::class.java)
        val send = screen.findViewById<View>(R.id.sendBtn)
        // Sending stays disabled at first; it is enabled only once the later steps have been done.
        assertFalse(send.isEnabled)

        // two pictures from the picker, then the goods they show bound on the search screen
        screen.findViewById<RecyclerView>(R.id.picRecyclerView).row(0).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, picked("a.png", "b.png"))
        // Delivering the picker result makes the create screen start the search screen for a
        // result straight away.
        val searchIntent = shadowOf(screen).nextStartedActivityForResult
        val search = start(searchIntent.intent, SearchActivity::class.java)
        search.findViewById<TextView>(R.id.keyEt).text = "T恤"
        search.findViewById<View>(R.id.searchBtn).performClick()
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitOrFail { (results.adapter?.itemCount ?: 0) > 0 }
        // A bind from the results opens goods details instead of returning, so the bind that
        // returns is done from the history on a second search screen below.
        results.row(0).findViewById<View>(R.id.bindBtn).performClick()
        waitOrFail { GoodsRepository().loadHistory().isNotEmpty() }
        // Built from the same intent so it receives the same picture paths, and its result is what
        // gets handed back to the create screen.
        val bound = Robolectric.buildActivity(SearchActivity::class.java, searchIntent.intent).setup().get()
        val history = bound.findViewById<RecyclerView>(R.id.historyItemsView)
        waitOrFail { (history.adapter?.itemCount ?: 0) > 0 }
        history.row(0).findViewById<View>(R.id.bindBtn).performClick()
        shadowOf(screen).receiveResult(searchIntent.intent, Activity.RESULT_OK, shadowOf(bound).resultIntent)
        assertEquals(2, screen.picAdapter.getPicCount())

        // a topic from the topic dialog, and the title
        screen.findViewById<View>(R.id.topicBtn).performClick()
        val topics = dialog(screen, "topic")
        topics.findViewById<TextView>(R.id.keyEt).text = "穿搭"
        val topicList = topics.findViewById<RecyclerView>(R.id.recyclerView)
        waitOrFail { (topicList.adapter?.itemCount ?: 0) > 0 }
        topicList.row(0).findViewById<View>(R.id.actionBtn).performClick()
        // The topic picked in the dialog becomes a tag of the topic adapter.
        assertEquals(listOf("穿搭"), screen.topicAdapter.getTags())
        screen.findViewById<TextView>(R.id.titleEt).text = "新买的T恤"
        assertTrue(send.isEnabled)

        // a tap within 500 ms of the tap that opened this screen is dropped (the app's Throttle, on
        // the wall clock)
        Thread.sleep(600)
        send.performClick()
        waitOrFail { screen.isFinishing }
        assertEquals(app.getString(R.string.send_seeding_success), latestToast())
        // The newly sent article is the last one the backend stored.
        val article = backend.state.seedingArticles.last()
        assertEquals("新买的T恤", article.desc)
        assertEquals(listOf("穿搭"), article.topics)
        // Both pictures carry the spu id of the first "T恤" result.
        assertEquals(listOf("101", "101"), article.goods.map { it.spuId })
        // Each image URL maps to a stored object key; two distinct object contents show that both
        // pictures were uploaded separately.
        assertEquals(2, article.goods.map { backend.state.ossObjects.getValue(SeedingEndpoints.objectKey(it.imageUrl)!!) }.distinct().size)

        // Forwarding the create screen's result makes the list reload: still ten rows, with the
        // new article first.
        shadowOf(articles).receiveResult(create, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        val list = articles.findViewById<RecyclerView>(R.id.recyclerView)
        waitOrFail { list.adapter!!.itemCount == 10 && list.row(0).text(R.id.descTv) == "新买的T恤" }
        assertEquals("1", list.row(0).text(R.id.goodsNumber))
        // With one bound goods, the price is a single value instead of a range.
        assertEquals("¥59 赚¥5.9", list.row(0).text(R.id.goodsTv))
    }

    @Test
    fun topicsInTheTitleGoInAndOutWholeAndANewTopicIsCreated() {
        signIn()
        val screen = open("/seeding/create", CreateSeedingActivity::class.java)
        val title = screen.findViewById<RichEditText>(R.id.titleEt)
        title.setText("好看")
        title.setSelection(2)
        // Typing '#' at the end of "好看" opens the topic list for a result.
        title.text.insert(2, "#")
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(TopicListActivity::class.java.name, pick.intent.component!!.className)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("topic", TopicModel("穿搭", 5)))
        // The picked topic replaces the typed '#', wrapped as "#穿搭#", and the cursor lands after
        // it: 2 + 1 + 2 + 1 = 6.
        assertEquals("好看#穿搭#", title.text.toString())
        assertEquals(6, title.selectionEnd)
        // deleting the closing '#' takes the whole topic away
        title.text.delete(5, 6)
        assertEquals("好看", title.text.toString())

        // a topic that does not exist yet, created from the topic dialog; one the server refuses
        // (too long) is not taken and the dialog stays
        screen.findViewById<View>(R.id.topicBtn).performClick()
        val topics = dialog(screen, "topic")
        // Twenty-two characters, a keyword that the backend refuses to create as a topic.
        topics.findViewById<TextView>(R.id.keyEt).text = "露营".repeat(11)
        val list = topics.findViewById<RecyclerView>(R.id.recyclerView)
        waitOrFail { (list.adapter?.itemCount ?: 0) > 0 }
        list.row(0).findViewById<View>(R.id.actionBtn).performClick()
        val topicDialog = screen.supportFragmentManager.findFragmentByTag("topic") as TopicDialogFragment
        // Waiting for loading to end ensures the create request has answered before checking that
        // nothing was added.
        waitOrFail { topicDialog.viewModel.loading.value == false }
        assertEquals(emptyList<String>(), screen.topicAdapter.getTags())
        assertTrue(topicDialog.isAdded)
        topics.findViewById<TextView>(R.id.keyEt).text = "露营"
        // For a keyword with no existing topic, the list shows only the keyword itself, with the
        // create action.
        waitOrFail { list.row(0).text(R.id.topicNameTv) == "露营" }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(app.getString(R.string.seeding_create_topic), list.row(0).text(R.id.actionBtn))
        list.row(0).findViewById<View>(R.id.actionBtn).performClick()
        waitOrFail { screen.topicAdapter.getTags().isNotEmpty() }
        assertEquals(listOf("露营"), screen.topicAdapter.getTags())
        // The topic was created on the backend, not only added locally.
        assertTrue(backend.state.seedingTopics.any { it.topic == "露营" })
    }

    @Test
    fun theSeedingServiceTellsTheAccountStateAndApplies() {
        signIn()
        // The service is looked up by its interface through ARouter.
        val service = ARouter.getInstance().navigation(ISeedingService::class.java)
        assertTrue(service.getSeedingTask().blockingFirst().isSuccess)
        signIn(10002)
        backend.state.seedingAccounts.remove(10002L)
        // Once the backend holds no seeding account for the user, the task call reports code -1,
        // "账号不存在" (account does not exist).
        assertEquals(CommonResultX(-1, "账号不存在"), service.getSeedingTask().blockingFirst())
        assertTrue(service.getSeedingConfig().blockingFirst().isSuccess)
        // Fetching the config creates the account record in state 0.
        assertEquals(0, backend.state.seedingAccounts[10002L])
        // With the account in state 0, the task call reports "种草权限审核中" (seeding permission under
        // review).
        assertEquals(CommonResultX(-1, "种草权限审核中"), service.getSeedingTask().blockingFirst())
    }
}
