/*
 * Fetches the category list on an IO thread and publishes the outcome on the main thread through
 * one LiveData. A list means success and null means failure; the success and error consumers write
 * these values. Pending requests are disposed when the view model is cleared.
 */
package app.market.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.log.LogUtils
import app.market.remote.MarketRepository
import com.cymerio.howugo.ui.market.model.CategoryInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CategoryViewModel : ViewModel() {
    private val repository = MarketRepository()
    private val disposables = CompositeDisposable()
    internal val categoriesData: MutableLiveData<List<CategoryInfo>> = MutableLiveData()
    val categories: LiveData<List<CategoryInfo>> = categoriesData

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }


    fun loadCategories() {
        LogUtils.logDebug("RecommendViewModel", "getCategories ")
        // Each call adds its own subscription, and each one that finishes writes its result to the
        // same LiveData.
        disposables.add(
                repository.fetchCategories()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CategoriesSuccessConsumer(this), CategoriesErrorConsumer(this))
        )
    }
}
