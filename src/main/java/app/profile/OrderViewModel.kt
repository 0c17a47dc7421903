/*
 * Holds the badge counts for the profile's order rows. Counts are fetched on the IO scheduler and
 * delivered on the main thread to OrderNumberConsumer, which formats them and publishes them
 * through orderNumbersLive; errors go to OrderNumberErrorConsumer. The view model registers on the
 * default EventBus when created and unregisters in onCleared. Cancel, confirm, payment and login
 * events refetch the counts, and logout publishes an empty map so every badge hides.
 */
package app.profile

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.log.LogUtils
import app.login.LoginManager
import app.login.event.LoginSuccessEvent
import app.login.event.LogoutEvent
import app.order.event.CancelOrderEvent
import app.order.event.ConfirmOrderEvent
import app.order.event.OrderPayEvent
import app.profile.api.OrderCountRepository
import app.text.empty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderViewModel : ViewModel() {
    private val repository = OrderCountRepository()
    /**
     * Collects every count request so onCleared can cancel those still running.
     */
    private val disposables:CompositeDisposable = CompositeDisposable()

    internal val orderNumbers = MutableLiveData<ArrayMap<Int, String>>()
    val orderNumbersLive: LiveData<ArrayMap<Int, String>> = orderNumbers

    init {
        // Fetches at once only when logged in; a later login arrives through onLogin instead.
        if (LoginManager.isLoggedIn()) {
            loadOrderNumbers()
        }
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Zero or a negative count gives the empty string, which the fragment treats as "hide the
     * badge"; 1 to 99 print as they are; 100 or more give "99+", e.g. 42 gives "42" and 250 gives
     * "99+".
     */
    fun formatCount(count: Int): String {
        if (count <= 0) {
            return String.empty()
        } else if (count < 100) {
            return "$count"
        } else {
            return "99+"
        }
    }

    fun loadOrderNumbers() {
        // Each call adds an independent request, and whichever completes last sets the published
        // counts.
        disposables.add(repository.getOrderNumberMap().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderNumberConsumer(this), OrderNumberErrorConsumer))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelOrder(event: CancelOrderEvent) {
        loadOrderNumbers()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onConfirmOrder(event: ConfirmOrderEvent) {
        loadOrderNumbers()
    }

    @Subscribe
    fun onLogin(event: LoginSuccessEvent) {
        LogUtils.instance.logInfo("ProfileViewModel", "onLogin ${event.uid}")
        loadOrderNumbers()
    }

    @Subscribe
    fun onLogout(event: LogoutEvent) {
        LogUtils.instance.logInfo("ProfileViewModel", "onLogout ")
        // An empty map makes every lookup in renderOrderCounts null, so all four badges hide.
        orderNumbers.postValue(ArrayMap())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onPaySuccessOrder(event: OrderPayEvent) {
        loadOrderNumbers()
    }
}
