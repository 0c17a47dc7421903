/*
 * Holds paged invitee profiles for the invitee list screen. fetchInviteePage requests 20 profiles
 * from the repository on an IO thread and delivers them on the main thread. It hands the result to
 * InviteePageConsumer or InviteePageErrorConsumer, and both are told whether this was a refresh.
 * Subscriptions collect in disposables and are disposed in onCleared.
 */
package app.invite.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cymerio.howugo.ui.invitee.repository.BaseProfile

import app.log.LogUtils
import app.market.api.MarketRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ui.common.page.PageData2

class InviteeViewModel : ViewModel() {
    private val repository = MarketRepository()
    private val disposables = CompositeDisposable()

    val mutablePages = MutableLiveData<PageData2<BaseProfile>>()
    val pages: LiveData<PageData2<BaseProfile>>
        get() = mutablePages

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun getLastCursor() : Long {
        return pages.value?.lastCursor ?: 0L
    }

    fun fetchInviteePage(refresh: Boolean = false) {
        // A refresh starts at cursor 0; otherwise the cursor comes from the last page held, and it
        // is also 0 if no page is held.
        val lastCursor = if (refresh) 0L else getLastCursor()
        LogUtils.instance.logInfo(TAG, "getInviteePage lastCursor:$lastCursor")
        val disposable = repository.fetchInviteeList(lastCursor, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(InviteePageConsumer(this, refresh),
                    InviteePageErrorConsumer(this, refresh))
        disposables.add(disposable)
    }

    companion object {
        const val TAG = "InviteeViewModel"
    }
}
