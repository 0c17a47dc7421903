/*
 * Fetches the customer service page, chat answers and the user's inviter from
 * CustomerServiceRepository, exposing each as read-only LiveData over a MutableLiveData that the
 * consumers write. Each request runs on the io scheduler and is observed on the main thread, which
 * the consumers need because they assign value directly rather than posting. Failures set the
 * matching data to null, and the page and chat failures also pass service_page_error to
 * showErrorMsg. All subscriptions share one CompositeDisposable that onCleared disposes.
 */
package app.goods.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.shop.api.CustomerServiceRepository
import com.cymerio.howugo.ui.goods.model.ChatMsg
import com.cymerio.howugo.ui.goods.model.MyInviterRes
import com.cymerio.howugo.ui.goods.model.ServicePageRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ServiceViewModel : ViewModel() {
    private val repository = CustomerServiceRepository()
    private val disposables = CompositeDisposable()

    val servicePageData = MutableLiveData<ServicePageRes>()
    val servicePageLive: LiveData<ServicePageRes> = servicePageData

    val chatData = MutableLiveData<ChatMsg>()
    val chatLive: LiveData<ChatMsg> = chatData

    val inviterData = MutableLiveData<MyInviterRes>()
    val inviterLive: LiveData<MyInviterRes> = inviterData

    fun loadInviter() {
        val disposable = repository.getMyInviter()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InviterConsumer(this), InviterErrorConsumer(this))
        disposables.add(disposable)
    }

    fun loadServicePage() {
        val disposable = repository.getServicePage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ServicePageConsumer(this), ServicePageErrorConsumer(this))
        disposables.add(disposable)
    }

    /**
     * An answer with empty content reaches chatLive as null, the same value a failed request
     * produces.
     */
    fun askQuestion(question: String) {
        val disposable = repository.getServiceAnswer(question)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChatMsgConsumer(this), ChatErrorConsumer(this))
        disposables.add(disposable)
    }

    /**
     * Disposing here stops pending callbacks from writing LiveData after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
