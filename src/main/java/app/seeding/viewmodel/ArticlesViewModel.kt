/*
 * Loads the user's articles one page at a time from SeedingService. Each page's articles are
 * filled with goods summaries fetched in one extra request, and the page is then published on the
 * main thread. loadArticles reads its cursor from the last published page, so pages must be
 * requested in order.
 */
package app.seeding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.log.LogUtils
import app.seeding.data.SeedingService
import com.cymerio.http.PageResult
import com.cymerio.seeding.ui.model.Article
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The user's seeding articles, page by page, each with the summaries of its goods.
 */
class ArticlesViewModel : ViewModel() {

    private val repository = SeedingService()
    private val disposables = CompositeDisposable()

    private val articlesData = MutableLiveData<PageResult<Article>>()
    val articles: LiveData<PageResult<Article>> = articlesData

    /**
     * Emits once each load has ended, whether it succeeded or not.
     */
    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Loads the first page when refresh is true, else the page after the last one loaded.
     */
    fun loadArticles(refresh: Boolean = false) {
        // For example, after a page whose lastCursor is 40, loadArticles() asks for cursor 40;
        // before any page has loaded, or on refresh, it asks for 0. Each page replaces the last
        // one in articles rather than adding to it.
        val cursor = if (refresh) 0L else articles.value?.lastCursor ?: 0L
        val disposable = repository.requestArticles(cursor)
            .flatMap { page -> applyGoods(page) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingState.value = false }
            .subscribe(
                { articlesData.value = it },
                { LogUtils.logError("ArticlesViewModel", "loadArticles", it) }
            )
        disposables.add(disposable)
    }

    /**
     * Fetches the summaries of every goods the page's articles show and hands them to the articles.
     */
    private fun applyGoods(page: PageResult<Article>): Observable<PageResult<Article>> {
        // Articles showing ids [1, 2] and [2, 3] give one request for [1, 2, 3]; a page whose
        // articles show no goods skips the request and passes through unchanged.
        val idList = page.data.flatMap { it.getGoodsIdList() }.distinct()
        if (idList.isEmpty()) return Observable.just(page)
        return repository.requestGoodsList(idList).map { goodsList ->
            val goodsMap = goodsList.associateBy { it.spuId.toString() }
            page.data.forEach { it.applyGoods(goodsMap) }
            page
        }
    }
}
