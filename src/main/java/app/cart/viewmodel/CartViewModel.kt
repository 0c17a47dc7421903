/*
 * Holds the cart's observable state. Each public method starts an RxJava request on the io
 * scheduler, observes it on the main thread, and hands the outcome to a small Consumer class. That
 * consumer writes one internal MutableLiveData source, and the UI reads it through the matching
 * read-only LiveData. Every subscription goes into one CompositeDisposable, which onCleared
 * disposes before unregistering from EventBus. Once loadCartCoupons succeeds, its list is stored
 * in cartItems, and from then on each coupon event reloads the cart list.
 */
package app.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.coupon.CouponCompose
import app.coupon.CouponEventsStub
import app.coupon.CouponSkuInfo
import app.shop.api.CartRepository
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.CouponActive
import com.cymerio.component.coupon.ICouponService
import com.cymerio.howugo.ui.goods.repository.CartData
import com.cymerio.howugo.ui.shopping.model.QueryCartData
import com.cymerio.howugo.ui.shopping.model.UpdateCartSkuRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CartViewModel : ViewModel() {
    /**
     * Collects every subscription started here so onCleared can cancel the pending ones and no
     * consumer writes to a cleared view model.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val cartRepository = CartRepository()
    /**
     * Resolved once through ARouter during construction; because the declared type is non-null, a
     * null result fails construction.
     */
    private val couponService:ICouponService = ARouter.getInstance().navigation(ICouponService::class.java)
    /**
     * Each internal ...Source below is written by the consumers in this package, and the public
     * LiveData beside it exposes the same object read-only.
     */
    internal val addGoodsResultSource = MutableLiveData<Boolean>()
    val addGoodsResult :LiveData<Boolean> = addGoodsResultSource
    internal val cartCountSource = MutableLiveData<Int>()
    val cartCount:LiveData<Int> = cartCountSource
    internal val cartListSource = MutableLiveData<List<QueryCartData>>()
    val cartList:LiveData<List<QueryCartData>> = cartListSource
    internal val cartSelectedSource = MutableLiveData<List<QueryCartData>>()
    val cartSelected:LiveData<List<QueryCartData>> = cartSelectedSource
    internal val couponMapSource = MutableLiveData<Map<Int, CouponActive>>()
    val couponMap:LiveData<Map<Int, CouponActive>> = couponMapSource
    internal val couponInfoSource = MutableLiveData<CouponCompose>()
    val couponInfo:LiveData<CouponCompose> = couponInfoSource
    internal val removeResultSource = MutableLiveData<Boolean>()
    val removeResult:LiveData<Boolean> = removeResultSource
    internal val skuBatchResultSource = MutableLiveData<Boolean>()
    val skuBatchResult:LiveData<Boolean> = skuBatchResultSource
    internal val updateCountSource = MutableLiveData<Boolean>()
    val updateCount:LiveData<Boolean> = updateCountSource
    internal val updateSkuResultSource = MutableLiveData<Boolean>()
    val updateSkuResult:LiveData<Boolean> = updateSkuResultSource
    internal val cartDataSource = MutableLiveData<List<CartData>>()
    val cartData:LiveData<List<CartData>> = cartDataSource

    /**
     * Stays null until CouponMapConsumer stores the list whose coupon map arrived; onCouponChanged
     * treats null as "do not reload".
     */
    var cartItems:List<QueryCartData>? = null

    val couponCount:Int
        get(){
            // Reads the amount from the last coupon info. It is 0 before any info arrives and
            // after CouponInfoErrorConsumer sets the info to null.
            return couponInfoSource.value?.amount?:0
        }

    init {
        // Paired with the unregister call in onCleared; without that call EventBus would keep
        // delivering events to a cleared instance.
        EventBus.getDefault().register(this)
    }

    fun loadCartCount() {
        // Observed on the main thread because the consumers assign LiveData.value, which LiveData
        // only allows on the main thread.
        val disposable = cartRepository.getCartCount().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CartCountConsumer(this), CartCountErrorConsumer)
        disposables.add(disposable)
    }

    fun loadCartList() {
        val disposable = cartRepository.getCartItems().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CartListConsumer(this), CartListErrorConsumer(this))
        disposables.add(disposable)
    }

    fun loadSelectedCartList() {
        // The items from getOffCartItems go to cartSelected, not to cartList.
        val disposable = cartRepository.getOffCartItems().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(SelectedCartListConsumer(this), SelectedCartListErrorConsumer(this))
        disposables.add(disposable)
    }

    // Reload the cart only once it has been loaded with its coupons
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponChanged(e:CouponEventsStub){
        if (cartItems != null){
            loadCartList()
        }
    }

    fun loadCartCoupons(cartList:List<QueryCartData>){
        // Sends each item's couponSku. CouponMapConsumer also keeps the original list so that it
        // can become cartItems on success.
        val disposable = couponService.getSkuBestCoupons(cartList.map { it.couponSku }.toMutableList()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CouponMapConsumer(this, cartList), CouponMapErrorConsumer(this))
        disposables.add(disposable)
        // Started right away rather than after the map request, so the coupon info and the coupon
        // map can arrive in either order. This request uses each item's receivedCouponSku.
        loadCouponInfo(cartList.map { it.receivedCouponSku })
    }

    fun loadCouponInfo(couponSkuList:List<CouponSkuInfo>){
        val disposable = couponService.getBestCoupon(couponSkuList.toMutableList()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CouponInfoConsumer(this), CouponInfoErrorConsumer(this))
        disposables.add(disposable)
    }

    fun addGoods(goodsId: Int, skuId: Int, count: Int) {
        // On success, AddGoodsSuccessConsumer chains a second request through loadCartCount.
        val disposable = cartRepository.addCart(goodsId, skuId, count).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(AddGoodsSuccessConsumer(this), AddGoodsErrorConsumer(this))
        disposables.add(disposable)
    }

    fun updateCartCount(cartId: Int, count: Int) {
        val disposable = cartRepository.updateCartCount(cartId, count).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(UpdateCountConsumer(this), UpdateCountErrorConsumer(this))
        disposables.add(disposable)
    }

    fun updateCartSku(cartId: Int, skuId: Int) {
        val disposable = cartRepository.updateCartSku2(UpdateCartSkuRequest(cartId, skuId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(UpdateSkuConsumer(this), UpdateSkuErrorConsumer(this))
        disposables.add(disposable)
    }

    fun removeCartItem(cartId: Int) {
        // Wraps the id in a one-element list; for example, removeCartItem(7) sends [7] to
        // deleteCart2.
        removeCartItems(listOf(cartId))
    }

    fun removeCartItems(skuIds:List<Int>){
        val disposable = cartRepository.deleteCart2(skuIds).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(RemoveSuccessConsumer(this), RemoveErrorConsumer(this))
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every pending request, so no consumer runs against this view model after it is
        // cleared.
        disposables.dispose()
        EventBus.getDefault().unregister(this)
    }

    fun updateSkuBatch(skuList: Array<Int>, selected: Int) {
        // The outcome reaches skuBatchResult as a boolean, which is true only when the response's
        // result is 0.
        val disposable = cartRepository.chooseCart2(skuList, selected).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(SkuBatchSuccessConsumer(this), SkuBatchErrorConsumer(this))
        disposables.add(disposable)
    }

    fun claimCoupon(couponId: String) {
        // The response's cdata list is published to cartData, and cartData becomes null if the
        // request fails.
        val disposable = cartRepository.queryAddon(couponId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CartDataConsumer(this), CartDataErrorConsumer(this))
        disposables.add(disposable)
    }
}
