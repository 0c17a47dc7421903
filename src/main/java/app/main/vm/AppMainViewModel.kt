/*
 * Holds the main screen's cart count. queryCartCount fetches it on an IO thread. On the main
 * thread, either the result or zero on failure is written to cartCount, which the screen reads
 * through cartCountLiveData. Each subscription joins disposables and is cancelled when the
 * ViewModel is cleared.
 */
package app.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.login.LoginManager
import app.shop.api.CartRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AppMainViewModel : ViewModel() {
    companion object {
        internal const val TAG = "AppMainViewModel"
    }

    private val disposables = CompositeDisposable()

    private val cartRepository = CartRepository()

    /**
     * Internal so the consumer classes in this package can set its value.
     */
    internal val cartCount = MutableLiveData<Int>()

    val cartCountLiveData: LiveData<Int> = cartCount

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun queryCartCount() {
        // A logged-out user triggers no request, so the last posted count stays as it was.
        if (!LoginManager.isLoggedIn()) {
            return
        }
        disposables.add(cartRepository.getCartCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        CartCountConsumer(this),
                        CartCountErrorConsumer(this)
                ))
    }
}
