/*
 * Holds newcomer-coupon state: status, coupon response, coupon model, goods list, error and toast
 * text. Each fetch runs on the IO scheduler, observes on the main thread and passes its result to
 * a consumer class that writes one internal mutable LiveData. fetchNewcomerMoney and
 * fetchCouponModel both call getNewcomerCoupon but route their results to different fields. All
 * subscriptions share one CompositeDisposable, which is disposed in onCleared.
 */
package app.coupon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.CouponModel
import com.cymerio.component.coupon.ICouponService
import com.cymerio.component.coupon.NewcomerCouponResp
import com.cymerio.coupon.model.CouponGoodsList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NewcomerViewModel : ViewModel() {
    private val couponService = ARouter.getInstance().navigation(ICouponService::class.java)
    private val disposables = CompositeDisposable()

    /**
     * Written by the money and receive consumers: it holds a throwable on failure and null after a
     * successful receive.
     */
    internal val mutableError = MutableLiveData<Throwable?>()
    val error: LiveData<Throwable?> = mutableError

    internal val mutableToastMessage = MutableLiveData<String?>()
    val toastMessage: LiveData<String?> = mutableToastMessage

    private val mutableReceiveSuccess = MutableLiveData<Boolean?>()
    val receiveSuccess: LiveData<Boolean?> = mutableReceiveSuccess

    internal val mutableNewcomerCoupon = MutableLiveData<NewcomerCouponResp>()
    val newcomerCoupon: LiveData<NewcomerCouponResp> = mutableNewcomerCoupon

    /**
     * The model and goods consumers use postValue, which queues the write for the main thread. The
     * other consumers set value directly because they already run there.
     */
    internal val mutableCouponModel = MutableLiveData<CouponModel?>()
    val couponModel: LiveData<CouponModel?> = mutableCouponModel

    internal var mutableGoodsList = MutableLiveData<CouponGoodsList?>()
    val goodsList: LiveData<CouponGoodsList?> = mutableGoodsList

    /**
     * Receives the integer from getNewcomerCouponMoney, or -1 when that call fails.
     */
    internal var mutableCouponStatus = MutableLiveData<Int>()
    val couponStatus: LiveData<Int> = mutableCouponStatus
    fun fetchNewcomerStatus() {
        // Looks up ICouponService through ARouter on each call instead of using the couponService
        // field.
        disposables.add(
            ARouter.getInstance().navigation(ICouponService::class.java).getNewcomerCouponMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewcomerCouponStatusConsumer(this), NewcomerCouponStatusErrorConsumer(this))
        )
    }

    fun fetchNewcomerCoupon() {
        disposables.add(
            couponService.getNewcomerCouponStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewcomerCouponConsumer(this), NewcomerStatusErrorConsumer)
        )
    }

    fun receiveNewcomerCoupon() {
        disposables.add(
            couponService.receiveCoupon("10000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewcomerReceiveConsumer(this), NewcomerReceiveErrorConsumer(this))
        )
    }

    fun fetchGoodsList() {
        disposables.add(
            couponService.getCouponGoodsList<CouponGoodsList>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GoodsListConsumer(this), GoodsListErrorConsumer(this))
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Formats an amount in hundredths with the 元 suffix. Whole multiples of 100 print as an
     * integer (500 becomes "5元"); other amounts print as a float (250 becomes "2.5元").
     */
    internal fun formatMoney(money: Int): String {
        val amount = if (money % 100 == 0) {
            (money / 100)
        } else {
            (money / 100f)
        }
        return "${amount}元"
    }

    fun fetchNewcomerMoney() {
        disposables.add(
            couponService.getNewcomerCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewcomerMoneyConsumer(this), NewcomerMoneyErrorConsumer(this))
        )
    }

    fun fetchCouponModel() {
        disposables.add(
            couponService.getNewcomerCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewcomerModelConsumer(this), NewcomerModelErrorConsumer(this))
        )
    }
}
