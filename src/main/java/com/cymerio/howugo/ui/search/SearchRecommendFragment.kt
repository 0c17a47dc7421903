/*
 * Shows the saved search history as wrapping word chips and handles clearing it. A fragment-scoped
 * SearchViewModel publishes the history to an observer built with this fragment, and loading is
 * requested right after observing. Word taps and the delete button go to listener objects given
 * this fragment. dispatchSearch passes a word to the host activity through SuggestionCallback, and
 * the two dialog methods ask for confirmation before clearing all history or removing one word.
 */
package com.cymerio.howugo.ui.search

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import app.base.BaseFragment
import app.dialog.CommonAlertDialog
import com.cymerio.howugo.R
import search.adapter.HistoryAdapter
import app.search.ui.ClearHistoryClickListener
import app.search.ui.DeleteWordClickListener
import app.search.ui.RecommendWordsObserver
import app.search.ui.SearchButtonClickListener
import app.search.ui.SearchViewModel
import app.search.ui.SuggestionCallback
import app.search.ui.WordsActionListener
import kotlinx.android.synthetic.main.fragment_search_recommend.*

class SearchRecommendFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_search_recommend
    // Set in initViewModel; saveSearchWord reads it only while the fragment is added.
    internal lateinit var mViewModel: SearchViewModel
    private val historyAdapter = HistoryAdapter()
    private lateinit var mHistoryView: RecyclerView

    override fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        mViewModel.history.observe(this, RecommendWordsObserver(this))
        mViewModel.loadHistory()
    }

    override fun initView(rootView: View) {
        mHistoryView = rootView.findViewById<RecyclerView>(R.id.historyRecyclerView).apply {
            adapter = historyAdapter
            layoutManager = createFlexLayoutManager()
        }
        historyAdapter.setListener(WordsActionListener(this))
        rootView.findViewById<View>(R.id.delHistoryBtn).setOnClickListener(
            SearchButtonClickListener(
                this
            )
        )
    }

    // context!! throws if this runs while detached. It is called only from initView.
    private fun createFlexLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(
            context!!
        ).apply {
            flexWrap = 1
            flexDirection = 0
            alignItems = 4
            justifyContent = 0
        }
    }

    // An empty list hides the chips, delete button and title together, and any non-empty list
    // shows all three; the adapter gets the list either way.
    internal fun showHistory(list: List<String>) {
        if (list.isEmpty()) {
            mHistoryView.visibility = View.GONE
            delHistoryBtn.visibility = View.GONE
            historyTitleTv.visibility = View.GONE
        } else {
            mHistoryView.visibility = View.VISIBLE
            delHistoryBtn.visibility = View.VISIBLE
            historyTitleTv.visibility = View.VISIBLE
        }
        historyAdapter.setWords(list)
    }

    // A word is forwarded only when the host activity implements SuggestionCallback. Otherwise
    // it is dropped.
    internal fun dispatchSearch(word: String) {
        val activity = activity
        if (activity is SuggestionCallback) {
            activity.onWordSelected(word)
        }
    }

    // Passes the word to fetchSearchHints, and does nothing while the fragment is not added.
    internal fun saveSearchWord(words: String) {
        if (isAdded) {
            mViewModel.fetchSearchHints(words)
        }
    }

    // Returns without a dialog when detached; only the clear button gets a listener, while cancel
    // gets just a label.
    fun showClearHistoryDialog() {
        val context = context ?: return
        CommonAlertDialog.Builder(context).apply {
            setTitle(R.string.title_warning)
            setMessage(R.string.msg_clear_history)
            setPositiveButton(
                R.string.clear,
                ClearHistoryClickListener(this@SearchRecommendFragment)
            )
            setNegativeButton(R.string.cancel_clear_history)
            show()
        }
    }

    // The item is captured in the DeleteWordClickListener, so a confirmed delete targets the word
    // given here.
    internal fun showDeleteItemDialog(item: String) {
        val context = context ?: return
        CommonAlertDialog.Builder(context).apply {
            setTitle(R.string.title_warning)
            setMessage(R.string.msg_delete_search_item)
            setPositiveButton(
                R.string.delete,
                DeleteWordClickListener(
                    this@SearchRecommendFragment, item
                )
            )
            setNegativeButton(R.string.cancel)
            show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object
}
