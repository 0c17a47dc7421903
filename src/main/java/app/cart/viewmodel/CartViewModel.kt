package app.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.coupon.CouponCompose
import app.coupon.CouponEventsStub
import app.coupon.CouponSkuInfo
import app.shop.api.CartRepository
import b.p.s
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.CouponActive
import com.cymerio.component.coupon.ICouponService
import com.cymerio.howugo.ui.goods.repository.CartData
import com.cymerio.howugo.ui.shopping.model.QueryCartData
import com.cymerio.howugo.ui.shopping.model.UpdateCartSkuRequest
import f.a.a.b.b_2
import f.a.b.a_2
import m.a.a.e_2
import m.a.a.o
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the cart screen state; each request posts its result to a private source that the matching
 * read-only LiveData exposes.
 */
class CartViewModel : ViewModel() {
    /**
     * Collects every request's subscription so that onCleared can cancel any still in flight.
     */
    private val disposables: a_2 = a_2()
    private val cartRepository = CartRepository()
    private val couponService:ICouponService = ARouter.getInstance().navigation(ICouponService::class.java)
    internal val addGoodsResultSource = s<Boolean>()
    val addGoodsResult :LiveData<Boolean> = addGoodsResultSource
    internal val cartCountSource = s<Int>()
    val cartCount:LiveData<Int> = cartCountSource
    internal val cartListSource = s<List<QueryCartData>>()
    val cartList:LiveData<List<QueryCartData>> = cartListSource
    internal val cartSelectedSource = s<List<QueryCartData>>()
    val cartSelected:LiveData<List<QueryCartData>> = cartSelectedSource
    internal val couponMapSource = s<Map<Int, CouponActive>>()
    val couponMap:LiveData<Map<Int, CouponActive>> = couponMapSource
    internal val couponInfoSource = s<CouponCompose>()
    val couponInfo:LiveData<CouponCompose> = couponInfoSource
    internal val removeResultSource = s<Boolean>()
    val removeResult:LiveData<Boolean> = removeResultSource
    internal val skuBatchResultSource = s<Boolean>()
    val skuBatchResult:LiveData<Boolean> = skuBatchResultSource
    internal val updateCountSource = s<Boolean>()
    val updateCount:LiveData<Boolean> = updateCountSource
    internal val updateSkuResultSource = s<Boolean>()
    val updateSkuResult:LiveData<Boolean> = updateSkuResultSource
    internal val cartDataSource = s<List<CartData>>()
    val cartData:LiveData<List<CartData>> = cartDataSource

    /**
     * Set only after a coupon map arrives for a list; it stays null until then, and
     * onCouponChanged ignores events while it is null.
     */
    var cartItems:List<QueryCartData>? = null

    /**
     * Falls back to 0 when no coupon info has arrived or a coupon request failed and posted null.
     */
    val couponCount:Int
        get(){
            return couponInfoSource.a()?.amount?:0
        }

    /**
     * Registers for coupon events; onCleared unregisters, so the view model is not kept alive
     * after it is cleared.
     */
    init {
        e_2.a().b(this)
    }

    fun loadCartCount() {
        // The request runs on a background scheduler, and its result is handled on the main
        // thread.
        val disposable = cartRepository.cartCount.b(f.a.h.b_2.b()).a(b_2.a()).a(CartCountConsumer(this), CartCountErrorConsumer)
        disposables.b(disposable)
    }

    fun loadCartList() {
        val disposable = cartRepository.cartItems.b(f.a.h.b_2.b()).a(b_2.a()).a(CartListConsumer(this), CartListErrorConsumer(this))
        disposables.b(disposable)
    }

    fun loadSelectedCartList() {
        val disposable = cartRepository.offCartItems.b(f.a.h.b_2.b()).a(b_2.a()).a(SelectedCartListConsumer(this), SelectedCartListErrorConsumer(this))
        disposables.b(disposable)
    }

    // Reload the cart only once it has been loaded with its coupons
    @o(threadMode = ThreadMode.MAIN)
    fun onCouponChanged(e:CouponEventsStub){
        if (cartItems != null){
            loadCartList()
        }
    }

    /**
     * Starts two independent requests, the coupon map and the coupon info, and either may finish
     * first.
     */
    fun loadCartCoupons(cartList:List<QueryCartData>){
        val disposable = couponService.queryCouponActives(cartList.map { it.couponSku }).b(f.a.h.b_2.b()).a(b_2.a()).a(CouponMapConsumer(this, cartList), CouponMapErrorConsumer(this))
        disposables.b(disposable)
        loadCouponInfo(cartList.map { it.receivedCouponSku })
    }

    fun loadCouponInfo(couponSkuList:List<CouponSkuInfo>){
        val disposable = couponService.queryCouponCompose(couponSkuList).b(f.a.h.b_2.b()).a(b_2.a()).a(CouponInfoConsumer(this), CouponInfoErrorConsumer(this))
        disposables.b(disposable)
    }

    fun addGoods(goodsId: Int, skuId: Int, count: Int) {
        val disposable = cartRepository.addCart(goodsId, skuId, count).b(f.a.h.b_2.b()).a(b_2.a()).a(AddGoodsSuccessConsumer(this), AddGoodsErrorConsumer(this))
        disposables.b(disposable)
    }

    fun updateCartCount(cartId: Int, count: Int) {
        val disposable = cartRepository.updateCartCount(cartId, count).b(f.a.h.b_2.b()).a(b_2.a()).a(UpdateCountConsumer(this), UpdateCountErrorConsumer(this))
        disposables.b(disposable)
    }

    fun updateCartSku(cartId: Int, skuId: Int) {
        val disposable = cartRepository.updateCartSku2(UpdateCartSkuRequest(cartId, skuId)).b(f.a.h.b_2.b()).a(b_2.a()).a(UpdateSkuConsumer(this), UpdateSkuErrorConsumer(this))
        disposables.b(disposable)
    }

    /**
     * Deletion always goes through the batch path; a single id becomes a one-element list.
     */
    fun removeCartItem(cartId: Int) {
        removeCartItems(listOf(cartId))
    }

    fun removeCartItems(skuIds:List<Int>){
        val disposable = cartRepository.deleteCart2(skuIds).b(f.a.h.b_2.b()).a(b_2.a()).a(RemoveSuccessConsumer(this), RemoveErrorConsumer(this))
        disposables.b(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposal comes before unregistering, so no pending result reaches the consumers once the
        // view model is cleared.
        disposables.dispose()
        e_2.a().c(this)
    }

    /**
     * selected is passed through unchanged to the repository for every id in skuList.
     */
    fun updateSkuBatch(skuList: Array<Int>, selected: Int) {
        val disposable = cartRepository.chooseCart2(skuList, selected).b(f.a.h.b_2.b()).a(b_2.a()).a(SkuBatchSuccessConsumer(this), SkuBatchErrorConsumer(this))
        disposables.b(disposable)
    }

    /**
     * On failure, cartData receives null instead of an empty list.
     */
    fun claimCoupon(couponId: String) {
        val disposable = cartRepository.queryAddon(couponId).b(f.a.h.b_2.b()).a(b_2.a()).a(CartDataConsumer(this), CartDataErrorConsumer(this))
        disposables.b(disposable)
    }
}
