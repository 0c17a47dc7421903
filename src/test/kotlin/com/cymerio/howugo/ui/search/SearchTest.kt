/*
 * Drives the search screen through its route and checks what it shows against the goods in
 * backend.state. search types a word, presses the button and waits for a new result. rows lays a
 * list out and returns a row view for each adapter position. expected gives the on-shelf goods
 * whose names contain the keyword, in the order a sort would produce. sorts reads the sort_field
 * from each recorded search request. Search history is read from the shown list and from the saved
 * preference.
 */
package com.cymerio.howugo.ui.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.data.SearchRepository
import backend.Goods
import backend.GoodsEndpoints
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import d.i.h.prefs.CommonPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

class SearchTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(): SearchActivity {
        // The router records the started intent, and open builds the activity from it.
        ARouter.getInstance().build("/search/goods").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    /**
     * The results fragment lives in resultContainer. The cast fails if another fragment is there.
     */
    private val SearchActivity.goods get() = supportFragmentManager.findFragmentById(R.id.resultContainer) as SearchGoodsFragment
    private val SearchActivity.recommend get() = recommendFragment!!

    /** The rows of a list, laid out. */
    private fun RecyclerView.rows(): List<View> {
        // The very tall layout makes every adapter position get a holder. The !! fails for any row
        // that is not laid out.
        measure(0, 0); layout(0, 0, 1080, 100000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * id 0 means this view itself is the TextView.
     */
    private fun View.text(id: Int = 0) = (if (id == 0) this else findViewById<View>(id)).let { (it as TextView).text.toString() }

    /** The titles of the results shown. */
    private fun SearchActivity.titles() = goods.recyclerView!!.rows().map { it.text(R.id.goods_name) }

    private fun SearchActivity.historyShown() = findViewById<RecyclerView>(R.id.historyRecyclerView).rows().map { it.text() }

    /**
     * Reads a copy of each request body, so the recorded body is left intact.
     */
    private fun sorts() = backend.requests.filter { it.path!!.endsWith("search/query") }
        .map { com.google.gson.JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject.get("sort_field").asString }

    /** Types the keyword and presses the search button; waits for the results. */
    private fun SearchActivity.search(word: String) {
        findViewById<EditText>(R.id.searchInput).setText(word)
        val before = goods.viewModel.goodsResult.value
        findViewById<View>(R.id.searchBtn).performClick()
        // Compares by identity, since a search with equal results still produces a new value.
        idleUntil { goods.viewModel.goodsResult.value !== before }
    }

    private fun expected(keyword: String, sort: (List<Goods>) -> List<Goods> = { it }) = synchronized(backend.state) {
        // The backend's own order, filtered by keyword, is the default ranking. sort reorders it
        // for the sort checks.
        sort(GoodsEndpoints.onShelf(backend.state).filter { keyword in it.name }).map { it.name }
    }

    private fun history() = CommonPref.getInstance().getString(SearchRepository.SEARCH_HISTORY_KEY)

    @Test
    fun searchesGoodsAndOpensDetails() {
        val screen = open()
        screen.search("帆布")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.resultContainer).visibility)
        assertEquals(expected("帆布"), screen.titles())
        screen.goods.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(GoodsDetailsActivity::class.java.name, next.component!!.className)
        // Details open with the goods id of the first result, looked up by its title.
        assertEquals(synchronized(backend.state) { backend.state.goods.values.first { it.name == screen.titles()[0] }.spuId },
            next.getIntExtra("goodsId", 0))
    }

    @Test
    fun suggestsWordsWhileTyping() {
        val screen = open()
        screen.findViewById<EditText>(R.id.searchInput).setText("帆布")
        val list = screen.suggestionFragment!!.recyclerView!!
        // Suggestions load asynchronously after the text changes.
        idleUntil { list.adapter!!.itemCount > 0 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.container).visibility)
        assertEquals(expected("帆布"), list.rows().map { it.text() })
        // a picked word is searched
        list.rows()[1].performClick()
        idleUntil { screen.goods.recyclerView!!.adapter!!.itemCount > 0 }
        assertEquals(expected("帆布")[1], screen.findViewById<EditText>(R.id.searchInput).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.container).visibility)
        assertEquals(listOf(expected("帆布")[1]), screen.titles())
        // cleared text: no suggestions
        screen.findViewById<View>(R.id.clearText).performClick()
        // Clearing the text empties the suggestions at once, with no waiting.
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun keepsHistoryNewestFirstWithoutDuplicatesUpToTen() {
        val screen = open()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.delHistoryBtn).visibility)
        (1..11).forEach { screen.search("词$it") }
        // Searching an existing word again moves it to the front instead of adding a duplicate.
        screen.search("词5")
        idleUntil { screen.historyShown().firstOrNull() == "词5" }
        val kept = listOf("词5", "词11", "词10", "词9", "词8", "词7", "词6", "词4", "词3", "词2")
        assertEquals(kept, screen.historyShown())
        // kept on the device: a new screen shows it, and a tapped word is searched
        val again = open()
        idleUntil { again.historyShown().isNotEmpty() }
        assertEquals(kept, again.historyShown())
        // a long press deletes one word after confirmation
        again.findViewById<RecyclerView>(R.id.historyRecyclerView).rows()[1].performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        idleUntil { again.historyShown().size == 9 }
        assertEquals(kept - "词11", again.historyShown())
        // clear all: asks first; cancel keeps it
        again.findViewById<View>(R.id.delHistoryBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negative_btn).performClick()
        // Gives a cancel time to act. Nothing should be removed.
        idleFor(200)
        assertEquals(9, again.historyShown().size)
        again.findViewById<View>(R.id.delHistoryBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        idleUntil { again.findViewById<View>(R.id.delHistoryBtn).visibility == View.GONE }
        assertEquals(View.GONE, again.findViewById<View>(R.id.historyRecyclerView).visibility)
        // Clearing everything also empties the saved preference, not just the list.
        assertTrue(history().isNullOrEmpty())
    }

    @Test
    fun sortOrdersToggle() {
        val screen = open()
        screen.search("帆布")
        val items = screen.goods.mSortItemsView
        fun pick(item: View, order: (List<Goods>) -> List<Goods>) {
            val before = screen.goods.viewModel.goodsResult.value
            item.performClick()
            idleUntil { screen.goods.viewModel.goodsResult.value !== before }
            assertEquals(expected("帆布", order), screen.titles())
        }
        // Sales sorts descending on its first tap and ascending on its second, by the sum of the
        // SKUs' sales.
        pick(items.salesItem) { l -> l.sortedByDescending { g -> g.skus.sumOf { it.sales } } }
        pick(items.salesItem) { l -> l.sortedBy { g -> g.skus.sumOf { it.sales } } }
        pick(items.priceItem) { l -> l.sortedByDescending { it.price } }
        pick(items.priceItem) { l -> l.sortedBy { it.price } }
        // Price keeps toggling: descending, ascending, then descending again.
        pick(items.priceItem) { l -> l.sortedByDescending { it.price } }
        // The composite item goes back to the recommended order, which sends an empty sort_field.
        pick(items.compositeItem) { it }
        // The first entry comes from the initial search, with no sort.
        assertEquals(listOf("", "-sales", "+sales", "-price", "+price", "-price", ""), sorts())
        // a new keyword starts with the recommended order again (once the sort's own answer is in,
        // so that the two requests reach the stand-in in turn)
        pick(items.priceItem) { l -> l.sortedByDescending { it.price } }
        screen.search("包")
        // A new keyword resets the sort to empty and selects the composite item again.
        assertEquals("", sorts().last())
        assertTrue(items.compositeItem.isSelected)
    }

    @Test
    fun emptyQueryIsRefusedAndEmptyResultShown() {
        val screen = open()
        screen.findViewById<EditText>(R.id.searchInput).setText("   ")
        screen.findViewById<View>(R.id.searchBtn).performClick()
        // Gives a refused query time to send a request. None should be sent.
        idleFor(300)
        assertTrue(sorts().isEmpty())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.resultContainer).visibility)
        screen.search("没有这种东西")
        // A search with no matches shows the empty view and no rows.
        assertEquals(View.VISIBLE, screen.goods.view!!.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(0, screen.goods.recyclerView!!.adapter!!.itemCount)
    }
}
