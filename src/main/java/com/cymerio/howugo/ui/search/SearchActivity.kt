/*
 * Hosts a search screen made of three fragments found by container id: recommendations,
 * suggestions and goods results. Once they are bound in initViews, the input, search button and
 * clear icon get listener objects built around this activity. As the SuggestionCallback, it takes
 * words picked in either list, writes them into the input and replays a button click, so picked
 * and typed words follow one search path.
 */
package com.cymerio.howugo.ui.search

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.BaseActivity
import app.input.InputUtils
import app.ui.ext.setCursorText
import app.search.ui.ClearSearchClick
import app.search.ui.SearchButtonClick
import app.search.ui.SearchEditorActionListener
import app.search.ui.SearchTextWatcher
import app.search.ui.SuggestionCallback
import com.cymerio.howugo.R
import kotlinx.android.synthetic.main.activity_search.*

@Route(path = "/search/goods")
class SearchActivity : BaseActivity(), SuggestionCallback {
    override fun getLayoutId() = R.layout.activity_search
    internal var recommendFragment: SearchRecommendFragment? = null
    internal var suggestionFragment: SuggestionFragment? = null
    private var goodsFragment: SearchGoodsFragment? = null

    // Hides the soft keyboard before the activity closes so it does not stay up over the screen
    // below.
    override fun finish() {
        InputUtils.hideSoftInput(this)
        super.finish()
    }

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initExtras()
    }

    override fun initViews() {
        bindFragments()
        searchBtn.setOnClickListener(SearchButtonClick(this))
        searchInput.setOnEditorActionListener(SearchEditorActionListener(this))
        searchInput.addTextChangedListener(SearchTextWatcher(this))
        clearText.setOnClickListener(ClearSearchClick(this))
    }

    private fun initExtras() {

    }

    // Casting to a nullable type leaves a field null when its container holds no fragment, but
    // still throws if the container holds a different fragment type.
    private fun bindFragments() {
        recommendFragment = supportFragmentManager.findFragmentById(
            R.id.recommendContainer
        ) as SearchRecommendFragment?

        suggestionFragment = supportFragmentManager.findFragmentById(
            R.id.suggestionContainer
        ) as SuggestionFragment?

        goodsFragment = supportFragmentManager.findFragmentById(
            R.id.resultContainer
        ) as SearchGoodsFragment?
    }

    // The results container is shown even when no goods fragment was bound and so nothing was
    // searched.
    fun performSearch(keyword: String) {
        goodsFragment?.search(keyword)
        resultContainer.visibility = View.VISIBLE
    }

    override fun onWordSelected(words: String) {
        searchInput.setCursorText(words)
        searchBtn.performClick()
    }
}
