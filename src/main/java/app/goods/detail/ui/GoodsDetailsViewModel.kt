/*
 * Holds the goods detail screen's state as LiveData and runs its RxJava requests, each added to
 * one CompositeDisposable that onCleared disposes. requestGoodsDetails starts the chain: its
 * success handler stores the details, then calls requestFavoriteState and requestCouponDataList
 * with the coupon ids from the response. Results come back through the small Consumer classes in
 * this package, which write the public MutableLiveData fields, while the screen reads the paired
 * read-only LiveData. The getter helpers work from whatever values are currently cached and return
 * an empty list or 0 when nothing has loaded yet.
 */
package app.goods.detail.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.favorite.request.FavoriteRepository
import app.log.LogUtils
import app.shop.api.GoodsRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.CouponActive
import com.cymerio.component.coupon.ICouponService
import com.cymerio.component.coupon.UserCoupon
import com.cymerio.howugo.ui.goods.model.GoodsDetailsResp
import com.cymerio.howugo.ui.market.model.RecData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class  GoodsDetailsViewModel : ViewModel() {

    private val repository = GoodsRepository()
    /**
     * Despite its name, this serves only the favorite calls: checkFavoriteState, addFavorite2 and
     * deleteFavorite2.
     */
    private val couponRepository = FavoriteRepository()
    /**
     * Every subscription is added here so onCleared can cancel all pending requests at once.
     */
    private val disposables = CompositeDisposable()

    // 商品详情 ----------------------------------------------------------
    val goodsDetailsData = MutableLiveData<GoodsDetailsResp>()
    /**
     * Read-only view for observers; the consumer classes in this package write the mutable field
     * directly.
     */
    val goodsDetails: LiveData<GoodsDetailsResp> = goodsDetailsData


    // 收藏状态 ----------------------------------------------------------
    val favoriteData = MutableLiveData<Boolean>()
    val favorite: LiveData<Boolean> = favoriteData

    // 高价 --------------------------------------------------------------
    var highPriceData = MutableLiveData<Int>()
    /**
     * Holds the amount from getNewcomerCouponMoney, or -1 when that request fails.
     */
    val highPriceLiveData: LiveData<Int> = highPriceData


    // 优惠劵列表 ---------------------------------------------------------
    var couponListData = MutableLiveData<List<UserCoupon>>()
    val couponList: LiveData<List<UserCoupon>> = couponListData

    // 新人免单优惠券 -----------------------------------------------------
    var newcomerData = MutableLiveData<Boolean>()
    /**
     * Set to true when the details request fails with code 50019.
     */
    val newcomer: LiveData<Boolean> = newcomerData

    /**
     * Reads coupon ids from the cached details; before details load it returns an empty list, so
     * refreshCouponIds then posts an empty coupon list.
     */
    fun getCouponIds(): List<String> {
        return goodsDetailsData.value?.spuinfo?.couponList?.map { it.couponId } ?: emptyList()
    }

    /**
     * Comes from GoodsDetailsResp.getHighPrice and is unrelated to highPriceData; returns 0 when
     * no details are cached.
     */
    fun getHighPrice(): Int{
        return goodsDetailsData.value?.getHighPrice() ?:0
    }

    /**
     * Ids come from each received coupon's couponActive, not from the details response; the result
     * is empty until the coupon list arrives.
     */
    fun getReceivedCouponIds(): List<String>{
        return couponListData.value?.filter { it.isReceived }?.map { it.couponActive.couponId } ?: emptyList()
    }

    fun getCouponActives(): List<CouponActive>{
        return couponListData.value?.map { it.couponActive } ?: emptyList()
    }


    /**
     * Empty input short-circuits: it posts an empty list without calling the coupon service, so
     * observers still receive a value.
     */
    fun requestCouponDataList(couponIds: List<String>) {
        LogUtils.instance.logInfo("GoodsDetailsViewModel", "getCouponDataList $couponIds")
        if (couponIds.isEmpty()) {
            couponListData.postValue(emptyList())
            return
        }
        // The coupon service is looked up through ARouter on each call; results arrive on the main
        // thread at CouponListConsumer, and failures go to the shared CouponErrorConsumer object.
        disposables.add(ARouter.getInstance().navigation(ICouponService::class.java)
            .getCouponsStatus(couponIds.toMutableList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CouponListConsumer(this), CouponErrorConsumer))
    }

    /**
     * Unlike the other requests, this one sets no observeOn, so FavoriteStateConsumer runs on an
     * io thread and must use postValue.
     */
    fun requestFavoriteState(goodsId: Int) {
        disposables.add(couponRepository.checkFavoriteState(goodsId)
            .subscribeOn(Schedulers.io())
            .subscribe(FavoriteStateConsumer(this), FavoriteStateErrorConsumer))
    }

    /**
     * b selects the call: true adds the favorite, reporting expReportData or a new RecData when it
     * is null; false deletes it. Both handlers receive b so they can read the result in terms of
     * the requested action.
     */
    fun toggleFavorite(goodsId: Int, b: Boolean, expReportData: RecData?) {
        val observable = if (b == true) couponRepository.addFavorite2(goodsId, expReportData ?: RecData())
        else couponRepository.deleteFavorite2(goodsId)
        disposables.add(observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ToggleFavoriteConsumer(this,b,goodsId), ToggleFavoriteErrorConsumer(this,b)))
    }

    /**
     * Entry point of the details chain; goodsId is also handed to GoodsDetailsConsumer, which uses
     * it for the follow-up favorite-state check.
     */
    fun requestGoodsDetails(goodsId: Int, expReportData:RecData?) {
        disposables.add(repository.getGoodsDetails(goodsId, expReportData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GoodsDetailsConsumer(this,goodsId), GoodsDetailsErrorConsumer(this)))
    }

    /**
     * Loads the newcomer coupon amount into highPriceData on the main thread; a failure stores -1
     * instead.
     */
    fun loadUserCoupons(){
        disposables.add(ARouter.getInstance().navigation(ICouponService::class.java)
            .getNewcomerCouponMoney()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HighPriceConsumer(this), NewcomerCouponErrorConsumer(this)))
    }

    /**
     * Does nothing until a coupon list is cached. Otherwise it sets the money of the first
     * newcomer coupon to "?" in place and re-posts the same list instance so observers are
     * notified; with no newcomer coupon, the list is re-posted unchanged.
     */
    fun markNewcomerCoupon() {
        val userCoupons = couponListData.value ?: return       // 当前优惠券
        val newcomerCoupon = userCoupons.firstOrNull {         // 新人免单优惠券
            it.couponActive.isNewcomerCoupon()
        }
        newcomerCoupon?.couponActive?.money = "?"
        couponListData.postValue(userCoupons)
    }



    /**
     * Re-queries coupon status for the ids in the cached details; with no details loaded, this
     * posts an empty list.
     */
    fun refreshCouponIds(){
        requestCouponDataList(getCouponIds())
    }



    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any request still in flight, so no consumer writes to this view model
        // after it is cleared; anything added later is disposed at once.
        disposables.dispose()
    }
}
