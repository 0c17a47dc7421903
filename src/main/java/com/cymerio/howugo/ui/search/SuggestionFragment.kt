/*
 * Lists search suggestions for the text being typed, using a SearchViewModel scoped to this
 * fragment. The observer of its suggestions and the tap listener on the adapter are both built
 * with this fragment. onKeywordChanged feeds keywords in, and dispatchSearch hands a chosen word
 * to the host activity.
 */
package com.cymerio.howugo.ui.search

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.cymerio.howugo.R
import search.adapter.SuggestAdapter
import app.search.ui.SearchViewModel
import app.search.ui.SuggestionCallback
import app.search.ui.SuggestionListObserver
import app.search.ui.SuggestionScrollListener
import app.search.ui.SuggestionWordsListener

class SuggestionFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_suggestion
    internal val suggestionAdapter = SuggestAdapter()
    var recyclerView: RecyclerView? = null
    internal lateinit var viewModel: SearchViewModel

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        viewModel.suggestions.observe(this, SuggestionListObserver(this))
        // The adapter listener is set here rather than in initView, since the adapter exists from
        // construction.
        suggestionAdapter.setListener(SuggestionWordsListener(this))
    }

    override fun initView(rootView: View) {
        recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = suggestionAdapter
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(SuggestionScrollListener(this@SuggestionFragment))
        }
    }

    /**
     * A tapped suggestion is passed on only when the host activity implements
     * SuggestionCallback.
     */
    internal fun dispatchSearch(word: String) {
        val activity = activity
        if (activity is SuggestionCallback) {
            activity.onWordSelected(word)
        }
    }

    /**
     * The adapter gets the keyword first; an empty one clears the list without a request, so ""
     * empties it while "sh" calls fetchSuggestions("sh"). Calls made while the fragment is not
     * added are dropped.
     */
    fun onKeywordChanged(keyword: String) {
        if (isAdded) {
            suggestionAdapter.setKeyword(keyword)
            if (keyword.isEmpty()) {
                suggestionAdapter.setWords(emptyList())
            } else {
                viewModel.fetchSuggestions(keyword)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
