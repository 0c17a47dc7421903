/*
 * ViewModel for search that runs goods search, suggestion and history requests on the io scheduler
 * and publishes results through LiveData. Each subscription is added to one CompositeDisposable,
 * which onCleared disposes, so callbacks stop once the ViewModel is cleared. Views read the
 * read-only LiveData, while consumer classes write through the internal mutable fields or the
 * companion getters. Goods search pages by cursor: a refresh starts from an empty cursor and
 * load-more continues from the latest result's cursor.
 */
package app.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.search.data.SearchRepository
import app.search.data.SearchService
import com.cymerio.howugo.ui.search.model.SearchGoods
import com.cymerio.http.PageResult2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SearchViewModel : ViewModel() {
    private val goodsRepository = SearchService()
    private val searchRepository = SearchRepository()
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    // goods result
    internal val goodsResultMutable = MutableLiveData<PageResult2<SearchGoods>>()
    val goodsResult: LiveData<PageResult2<SearchGoods>> = goodsResultMutable

    // loading
    internal val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    // suggestions
    internal val suggestionsMutable = MutableLiveData<List<String>>()
    val suggestions: LiveData<List<String>> = suggestionsMutable

    // histories
    internal val historyMutable = MutableLiveData<List<String>>()
    val history: LiveData<List<String>> = historyMutable

    /**
     * 加载更多使用
     */
    fun getLastCursorOrEmpty(): String {
        // Returns the latest page's cursor, or an empty string when no page has arrived or the
        // page has no cursor.
        return goodsResult.value?.lastCursor ?: ""
    }

    /**
     * 获取商品列表
     */
    fun searchGoods(keyword: String, refresh: Boolean = true, sortBy: String = "") {
        // For example refresh=true always sends "", while refresh=false sends the last page's
        // lastCursor, or "" before any page exists.
        val cursor = if (refresh) "" else getLastCursorOrEmpty()
        // Goods results and errors are observed on the main thread and go to SearchGoodsConsumer
        // and SearchGoodsErrorConsumer.
        disposables.add(
            goodsRepository.searchGoods(keyword, cursor, sortBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SearchGoodsConsumer(this),
                    SearchGoodsErrorConsumer(this)
                )
        )
    }

    /**
     * 通过关键字获取推荐列表
     */
    fun fetchSuggestions(keyword: String) {
        // Suggestion results come back on the main thread; the error consumer is a shared object,
        // not tied to this instance.
        disposables.add(
            goodsRepository.suggestKeywords(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SuggestWordsConsumer(this),
                    SuggestErrorConsumer
                )
        )
    }

    /**
     * Removes the given word through the repository; no observeOn is applied, so the consumers are
     * not moved to the main thread and must post their LiveData values.
     */
    fun fetchSearchHints(words: String) {
        disposables.add(
            searchRepository.removeKeyword(words)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    RecentWordsConsumer(this),
                    SearchHistoryErrorConsumer(this)
                )
        )
    }

    /**
     * Clears the stored history through the repository and hands the outcome to
     * SearchHistoryConsumer, again without switching to the main thread.
     */
    fun loadHotWords() {
        disposables.add(
            searchRepository.clearHistory()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    SearchHistoryConsumer(this),
                    ClearHistoryErrorConsumer
                )
        )
    }

    /**
     * Loads stored history and hands it to HotWordsConsumer, with HistoryErrorConsumer on failure,
     * both off the main thread.
     */
    fun loadHistory() {
        disposables.add(
            searchRepository.loadHistory()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    HotWordsConsumer(this),
                    HistoryErrorConsumer(this)
                )
        )
    }

    /**
     * Adds the word through the repository and passes the outcome to SuggestListConsumer, with
     * DeleteHistoryErrorConsumer on failure.
     */
    fun fetchGoodsByKeyword(words: String) {
        disposables.add(
            searchRepository.addKeyword(words)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    SuggestListConsumer(this),
                    DeleteHistoryErrorConsumer
                )
        )
    }

    /**
     * Accessors that let consumer classes reach the mutable LiveData fields of a given ViewModel
     * instance.
     */
    companion object {
        fun getHistoryMutable(viewModel: SearchViewModel): MutableLiveData<List<String>> {
            return viewModel.historyMutable
        }

        fun getSuggestionsMutable(viewModel: SearchViewModel): MutableLiveData<List<String>> {
            return viewModel.suggestionsMutable
        }

        fun getLoadingMutable(viewModel: SearchViewModel): MutableLiveData<Boolean> {
            return viewModel.loadingMutable
        }

        fun getGoodsResultMutable(viewModel: SearchViewModel): MutableLiveData<PageResult2<SearchGoods>> {
            return viewModel.goodsResultMutable
        }
    }
}
