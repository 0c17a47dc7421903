/*
 * Holds the state of the order preview screen: pay type, address, freight, the user's coupons and
 * the coupon chosen for each SKU, all exposed as LiveData. Loading the user coupons fills
 * couponsById, which then starts the best-coupon request. The result is mapped back through
 * couponsById into couponMap, so coupon lookups only work after that first load. Freight depends
 * on the current address value. createOrderAndPay creates the order at most once per view model by
 * caching outTradeNo, and the caller owns that subscription. Other requests go into one
 * CompositeDisposable that is disposed in onCleared.
 */
package app.order.preview

import app.goods.detail.viewmodel.formatPrice

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coupon.CouponSkuInfo
import app.coupon.Sku2Coupon
import app.log.LogUtils
import app.login.LoginManager
import app.order.api.FreightService
import app.order.api.OrderService
import app.order.confirm.goods.OrderGoodsModel
import d.i.h.prefs.UserPref
import app.text.empty
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.address.IAddressService
import com.cymerio.component.address.model.UserAddress
import com.cymerio.component.coupon.ICouponService
import com.cymerio.component.coupon.UserCoupon
import com.cymerio.howugo.ui.order.model.CreateOrderReq
import com.cymerio.howugo.ui.order.model.PayOrderResponse
import com.cymerio.howugo.ui.order.repository.CalcFreightReq
import com.cymerio.howugo.ui.order.repository.CalcFreightResp
import com.cymerio.howugo.ui.order.repository.FreightMallSku
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PreviewOrderViewModel : ViewModel() {

    companion object {
    }

    // 支付单号(唯一)
    var outTradeNo: String? = null


    /**
     * Becomes true once an order has been created, and stays true; createOrder2 then reuses that
     * number instead of creating another order.
     */
    val hasOutTradeNo: Boolean
        get() = this.outTradeNo != null


    // 支付方式
    private val mutablePayType = MutableLiveData<Int>().apply {
        // The last pay type is read from this user's preferences, keyed by LoginManager.uid, with
        // 1 as the default.
        value = UserPref
                .getInstance(LoginManager.uid)
                .getInt("pay_type", 1)
    }
    val payType: LiveData<Int>
        get() = mutablePayType

    // 地址
    internal val mutableAddress = MutableLiveData<UserAddress>()
    val address: LiveData<UserAddress>
        get() = mutableAddress

    // 邮费
    internal val mutableFreight = MutableLiveData<CalcFreightResp>()
    val freight: LiveData<CalcFreightResp>
        get() = mutableFreight

    // 按商品选用的优惠券
    internal val mutableCouponMap = MutableLiveData<Map<String, UserCoupon>>()
    val couponMap: LiveData<Map<String, UserCoupon>>
        get() = mutableCouponMap

    // 用户优惠券
    internal val mutableUserCoupons = MutableLiveData<Map<String, UserCoupon>>()
    val userCoupons: LiveData<Map<String, UserCoupon>>
        get() = mutableUserCoupons

    /**
     * Every subscription started by this class except the order and payment stream is collected
     * here.
     */
    private val disposables = CompositeDisposable()
    private val freightRepo: FreightService = FreightService()
    private val orderRepo = OrderService()

    /**
     * Maps each coupon id to the user's coupon; it stays empty until UserCouponListConsumer fills
     * it.
     */
    internal var couponsById: Map<String, UserCoupon> = mapOf()
    /**
     * Kotlin runs initializers in order, so this field and disposables must stay above the init
     * block that uses them.
     */
    private val addressService: IAddressService =
            ARouter.getInstance().navigation(IAddressService::class.java)
    private val couponService =
            ARouter.getInstance().navigation(ICouponService::class.java)

    init {
        loadDefaultAddress()
    }

    /**
     * Each access builds a new list from couponsById, so changing it does not change the stored
     * coupons.
     */
    val couponList: MutableList<UserCoupon>
        get() = couponsById.values.toMutableList()

    fun refreshUserCoupons(goodsList: List<OrderGoodsModel>) {
        loadUserCoupons(goodsList)
    }

    private fun loadUserCoupons(goodsList: List<OrderGoodsModel>) {
        // The chain loads received coupons on io, keys them by coupon id, then on the main thread
        // stores them and asks for the best strategy for goodsList.
        val disposable = ARouter.getInstance()
                .navigation(ICouponService::class.java)
                .getReceivedCoupons()
                .map(UserCouponListMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        UserCouponListConsumer(this, goodsList),
                        CouponListErrorLogger)
        disposables.add(disposable)
    }


    // 加载物流
    fun loadFreight(goodsList: List<OrderGoodsModel>) {
        // Freight needs both goods and an address; if either is missing, freight is cleared to
        // null instead of sending a request.
        val protoStr = address.value?.protoStr ?: String.empty()
        if (goodsList.isNotEmpty() && protoStr.isNotBlank()) {
            // Each goods line becomes its own mall entry holding one SKU id (see toFreightSku).
            val req = CalcFreightReq(goodsList.map(::toFreightSku), protoStr)
            val disposable = freightRepo
                    .calcFreight(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            LogisticConsumer(this),
                            LogisticErrorConsumer(this))
            disposables.add(disposable)
        } else {
            mutableFreight.postValue(null)
        }
    }


    /**
     * Builds couponMap from SKU-to-coupon choices; a SKU whose chosen coupon id is not in
     * couponsById is left out.
     */
    fun updateCouponsBySku(skuList: List<Sku2Coupon>) {
        val couponMap = LinkedHashMap<String, UserCoupon>()
        skuList.forEach {
            val coupon = couponsById[it.useCouponId]
            if (coupon != null) {
                couponMap[it.skuId.toString()] = coupon
            }
        }
        mutableCouponMap.postValue(couponMap)
    }


    fun setAddress(address: UserAddress) {
        // Setting value directly must happen on the main thread; loadFreight reads this value, so
        // it should run after the address changes.
        mutableAddress.value = address
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    // 分析最佳策略
    internal fun fetchBestCouponStrategy(goodsList: List<OrderGoodsModel>, couponMap: Map<String, UserCoupon>) {
        // One CouponSkuInfo per goods line, with the line total and the coupons from couponMap
        // that this line allows.
        val requestItems = buildCouponItems(goodsList, couponMap)
        val disposable = ARouter.getInstance()
                .navigation(ICouponService::class.java)
                .getBestCoupon(requestItems.toMutableList())
                .map(CouponStrategyMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        BestCouponConsumer(this),
                        BestCouponErrorConsumer)
        disposables.add(disposable)
    }

    private fun buildCouponItems(
            goodsList: List<OrderGoodsModel>,
            couponMap: Map<String, UserCoupon>
    ): List<CouponSkuInfo> {
        // Duplicate ids in couponAllow add the same coupon twice, since nothing removes repeats.
        return goodsList
                .map { skuModel ->
                    val skuId = skuModel.skuId
                    // Line total, e.g. count 3 at price 250 gives 750.
                    val skuSum = skuModel.count * skuModel.price
                    val allows = mutableListOf<UserCoupon>().apply {
                        // couponAllow is a comma-separated id list; ids absent from couponMap are
                        // skipped, so an empty string yields no coupons.
                        skuModel.couponAllow.split(",").forEach {
                            couponMap[it]?.run {
                                add(this)
                            }
                        }
                    }
                    // Only the active part of each allowed coupon is sent to the service.
                    CouponSkuInfo(skuId, skuSum, allows.map { it.couponActive })
                }
    }

    fun formatPriceText(price: Int): CharSequence {
        // With no freight yet, the total is the price alone with a not-calculated suffix. For
        // example, price 1000 with freight total 200 gives formatPrice(1200) followed by the
        // included-freight suffix.
        val logisticText = if (freight.value != null) "（含运费）" else "（运费未计算）"
        val totalPrice = price + (freight.value?.total ?: 0)
        val spannable = SpannableString("${formatPrice(totalPrice)}${logisticText}")
        // Only the suffix is shown at 12dp; the price keeps the default text size.
        spannable.setSpan(
                AbsoluteSizeSpan(12, true),
                spannable.length - logisticText.length,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun loadDefaultAddress() {
        // getAddresses may return null, and then nothing is subscribed; without schedulers, the
        // consumers' postValue calls deliver on the main thread.
        val disposable = addressService
                .getAddresses()
                ?.subscribe(
                        DefaultAddressConsumer(this),
                        DefaultAddressErrorConsumer(this))
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    fun createOrderAndPay(createInfo: CreateOrderReq, payType: Int): Observable<PayOrderResponse> {
        // The trade number from createOrder2 is handed to PayOrderMapper to produce the payment
        // response.
        return createOrder2(createInfo)
                .flatMap(PayOrderMapper(this,payType))
    }

    internal fun lockCoupons(list:List<String>) {
        ARouter.getInstance().navigation(ICouponService::class.java).onCouponsUsed(list.toMutableList())
    }

    /**
     * 生成订单
     */
    private fun createOrder2(req: CreateOrderReq): Observable<String> {
        val token = outTradeNo
        // Once outTradeNo is set, later calls emit it at once; they skip both order creation and
        // coupon locking.
        return if (token != null) { // 重复订单
            Observable.just(token)
        } else {
            // On a new order, CreateOrderMapper stores the trade number first, then
            // CreateOrderConsumer locks the request's coupons.
            orderRepo
                    .createOrder(req)
                    .map(CreateOrderMapper(this))
                    .doOnNext(CreateOrderConsumer(this,req))
        }
    }

    /**
     * 支付订单
     */
    internal fun reqPayOrder(outTradeNo: String, payType: Int): Observable<PayOrderResponse> {
        LogUtils.instance.logInfo("PreviewOrderViewModel", "reqPayOrder trade:$outTradeNo payType:$payType")
        // Unlike other requests here, the payment call is not scheduled or added to disposables;
        // the subscriber chooses threads and disposal.
        return orderRepo.payOrder(outTradeNo, payType)
    }

}

/**
 * Wraps one goods line as a mall entry holding only its SKU id.
 */
private fun toFreightSku(goods: OrderGoodsModel) =
        FreightMallSku(goods.mallId, listOf(goods.skuId.toString()))
