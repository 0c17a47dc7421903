/*
 * Shows a refreshable, pageable list of articles and a button that opens article creation.
 * onCreate builds the ViewModel, whose articles and loading data feed observers that are handed
 * this activity, then wires the list and refresh layout. Refresh, load-more, scroll, item-click
 * and button listeners also receive the activity, and the companion getters let that outside code
 * reach the private adapter and ViewModel. Returning from request code 1 with RESULT_OK scrolls to
 * the top and refreshes again.
 */
package com.cymerio.seeding.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.seeding.ui.listener.ArticleClickListener
import app.seeding.ui.listener.ArticlesLoadListener
import app.seeding.ui.listener.ArticlesObserver
import app.seeding.ui.listener.ArticlesRefreshListener
import app.seeding.ui.listener.ArticlesRefreshObserver
import app.seeding.ui.listener.ArticlesScrollListener
import app.seeding.ui.listener.CreateArticleClickListener
import search.adapter2.ArticleAdapter
import app.seeding.viewmodel.ArticlesViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.seeding.R
import kotlinx.android.synthetic.main.activity_seeding_articles.*

@Route(path = "/seeding/articles")
class SeedingArticlesActivity : BaseActivity() {
    // Created with the activity rather than lazily, so initListeners can set its click listener
    // whenever it runs, before or after initViews2.
    private val adapter: ArticleAdapter =
        ArticleAdapter()
    // Set in initViewModel during onCreate, so getViewModel throws if called before that.
    private lateinit var viewModel: ArticlesViewModel

    override val statusBarOffset: Int get() = R.color.windowBgColor
    override fun getDefaultStatusBarFlags(): Int = 192

    override fun getLayoutId() = R.layout.activity_seeding_articles

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initViews2()
    }

    override fun initListeners() {
        super.initListeners()
        adapter.listener = ArticleClickListener(this@SeedingArticlesActivity)
    }

    // Only request code 1 with RESULT_OK reloads the list; other results are ignored here.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Scrolls to the top before refreshing so the user sees the reloaded first page.
            recyclerView.scrollToPosition(0)
            refreshLayout.autoRefresh()
        }
    }

    private fun initViews2() {

        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener(ArticlesRefreshListener(this@SeedingArticlesActivity))
        refreshLayout.setOnLoadMoreListener(ArticlesLoadListener(this@SeedingArticlesActivity))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                .apply {
                    // The non-null assertion throws at startup if the drawable resource cannot be
                    // loaded.
                    setDrawable(ContextCompat.getDrawable(this@SeedingArticlesActivity, R.drawable.space_item_seeding_decoration)!!)
                }
        )
        recyclerView.addOnScrollListener(ArticlesScrollListener(this))
        // The empty view starts hidden so it doesn't show before the first load has finished.
        recyclerView.setEmptyView(emptyView)
        emptyView.visibility = View.GONE

        // Starts the first load through the same refresh path used by later pulls and by
        // onActivityResult.
        refreshLayout.autoRefresh(200)

        sendBtn.setOnClickListener(CreateArticleClickListener(this))
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ArticlesViewModel::class.java)
        viewModel.articles.observe(this@SeedingArticlesActivity, ArticlesObserver(this))
        viewModel.loading.observe(this@SeedingArticlesActivity, ArticlesRefreshObserver(this))
    }

    companion object {

        /**
         * Lets code outside the class reach the private adapter, for example listeners that were
         * given only the activity.
         */
        fun getAdapter(activity: SeedingArticlesActivity): ArticleAdapter {
            return activity.adapter
        }

        fun getViewModel(activity: SeedingArticlesActivity): ArticlesViewModel {
            return activity.viewModel
        }
    }

}
