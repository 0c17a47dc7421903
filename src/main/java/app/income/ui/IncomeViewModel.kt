/*
 * Holds the income screen's data and starts its network loads: seller info and two kinds of paged
 * income lists. Each load subscribes on the io scheduler, delivers on the main thread, and hands
 * the result to a consumer class that writes recordsData or sellerInfoData. The read-only records
 * and sellerInfo expose those values to observers. Paging state is only the lastCursor of the last
 * posted page, and every subscription is disposed in onCleared.
 */
package app.income.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.log.LogUtils
import app.profile.api.SellerInfoRepository
import com.cymerio.howugo.ui.profile.model.SellerInfo
import com.cymerio.http.PageResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ui.income.model.IncomeRecord
import ui.income.repository.IncomeRepository

class IncomeViewModel : ViewModel() {

    private val repository = IncomeRepository()
    private val sellerRepository = SellerInfoRepository()
    private val disposables = CompositeDisposable()

    /**
     * Written by the consumer classes, where a null value marks a failed first page.
     */
    val recordsData = MutableLiveData<PageResult<IncomeRecord>>()
    val records: LiveData<PageResult<IncomeRecord>> = recordsData

    val sellerInfoData = MutableLiveData<SellerInfo>()
    val sellerInfo: LiveData<SellerInfo> = sellerInfoData

    fun getIncomeBase() {
        LogUtils.logInfo("IncomeViewModel", "getIncomeBase")
        disposables.add(sellerRepository.getSellerInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SellerInfoConsumer(this), IncomeBaseErrorConsumer(this)))
    }

    private fun getLastCursor(): Long {
        // Returns 0 before any page has arrived, or after a failed first page posted null, so a
        // load-more then starts from the beginning.
        return records.value?.lastCursor ?: 0L
    }

    fun getIncomeRecords(refresh: Boolean, type: Int) {
        val lastCursor = if (refresh) 0L else getLastCursor()
        LogUtils.logInfo("IncomeViewModel", "getIncomeRecords lastCursor:$lastCursor")
        // Pages hold 20 items. The request cursor is passed to both consumers so that a cursor-0
        // result counts as the first page.
        disposables.add(repository.loadIncomeRecords(type, lastCursor, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IncomeRecordsConsumer(this, lastCursor), IncomeRecordsErrorConsumer(this, lastCursor)))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun getIncomeWaitingRecords(refresh: Boolean) {
        val lastCursor = if (refresh) 0L else getLastCursor()
        LogUtils.logInfo("IncomeViewModel", "getIncomeWaitingRecords lastCursor:$lastCursor")
        disposables.add(repository.loadIncomeWaitList(lastCursor, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SellerOrdersConsumer(this, lastCursor), SellerOrdersErrorConsumer(this, lastCursor)))
    }
}
