/*
 * Holds coupon-screen state for a paged list of received coupons, receive results and coupon
 * statuses. It also picks which entries can use a coupon. Each fetch runs on the IO scheduler,
 * switches to the main thread and passes its result to a consumer class in this package, which
 * writes an internal mutable LiveData that views observe through its read-only twin. All
 * subscriptions share one CompositeDisposable, which is disposed in onCleared. pickCouponSkus is
 * pure computation and touches no LiveData.
 */
package app.coupon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coupon.Sku2Coupon
import app.log.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.CouponActive
import com.cymerio.component.coupon.ICouponService
import com.cymerio.component.coupon.UserCoupon
import com.cymerio.coupon.model.CouponReceiveInfo
import com.cymerio.http.PageResult
import coupon.api.CouponRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Stack

class CouponViewModel : ViewModel() {

    private val repository = CouponRepository()
    private val disposables = CompositeDisposable()
    /**
     * Resolved through ARouter by interface and used only for receiveCoupon; page and status
     * requests go through repository.
     */
    private val couponService = ARouter.getInstance().navigation(ICouponService::class.java)

    /**
     * Internal so the consumers can write it: it holds the coupon id after a successful receive
     * and null otherwise.
     */
    internal val mutableToastMessage = MutableLiveData<String?>()
    val toastMessage: LiveData<String?> = mutableToastMessage

    internal val mutableReceivedPage = MutableLiveData<PageResult<CouponReceiveInfo>?>()
    val receivedPage: LiveData<PageResult<CouponReceiveInfo>?> = mutableReceivedPage
    /**
     * Written by CouponPageConsumer. It is read only when no page is published, for example after
     * an error has cleared the page to null.
     */
    internal var lastCursor = 0L
    fun loadCouponPage(refresh: Boolean) {
        val lastCursor = if (!refresh) {
            receivedPage.value?.lastCursor ?: this.lastCursor
        } else {
            0L
        }
        disposables.add(
            repository.getCouponList3(refresh, lastCursor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CouponPageConsumer(this), CouponPageErrorConsumer(this))
        )
    }


    internal val mutableCoupons = MutableLiveData<List<CouponActive>?>()
    val coupons: LiveData<List<CouponActive>?> = mutableCoupons

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun receiveCoupon(couponId: String) {
        disposables.add(couponService.receiveCoupon(couponId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CouponReceiveConsumer(this, couponId), CouponReceiveErrorConsumer(this))
        )
    }

    /**
     * Appends to output every selection of exactly maxSize entries, made of the stack's contents
     * plus entries from list[index..], in include-first order. With amounts [3,5,8] and maxSize 2,
     * it yields [3,5], [3,8] and [5,8]. Branches that reach the end of the list with fewer than
     * maxSize entries add nothing. Each push is popped before the second call, so the stack is
     * unchanged when the call returns.
     */
    private fun collectCombinations(
        list: List<Sku2Coupon>,
        stack: Stack<Sku2Coupon>,
        index: Int,
        maxSize: Int,
        output: MutableList<List<Sku2Coupon>>
    ) {
        // 检查递归边界：如果栈中的元素数量达到 maxSize，则将其添加到结果列表中并返回
        if (stack.size >= maxSize) {
            output.add(stack.toList())
            return
        }

        // 检查递归边界：如果索引超出了列表的范围，则返回
        if (index >= list.size) {
            return
        }

        // 将当前索引处的元素压入栈中
        stack.add(list[index])

        // 调用递归函数，继续处理下一个元素
        collectCombinations(list, stack, index + 1, maxSize, output)

        // 将栈顶元素移除，继续处理下一个元素
        stack.pop()
        collectCombinations(list, stack, index + 1, maxSize, output)
    }

    fun fetchCouponsStatus(coupons: List<CouponActive>) {
        LogUtils.instance.logInfo("CouponViewModel", "getCouponsStatus ${coupons.map { it.couponId }}")
        disposables.add(
            repository.getCouponReceiveStatus(coupons.map { it.couponId })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CouponStatusConsumer(this), CouponStatusErrorConsumer(this))
        )
    }

    /**
     * Finds the smallest set of unused entries eligible for the coupon whose summed amount reaches
     * fullMoney. It returns the coupon id with their skuId values. The list is empty if no subset
     * qualifies.
     */
    fun pickCouponSkus(
        toSelect: UserCoupon,
        currentSku2Coupon: List<Sku2Coupon>
    ): Pair<String, List<Int>> {

        // Only entries with no useCouponId that list this coupon are kept. Kotlin sorts are
        // stable, so the second sort orders by amount and keeps the coupon-id-count order among
        // equal amounts.
        val list = currentSku2Coupon
            .filter { it.useCouponId.isNullOrBlank() && it.couponIds.contains(toSelect.couponActive.couponId) }
            .sortedWith(SkuSizeComparator())
            .sortedWith(SkuMoneyComparator())
        val result = mutableListOf<Sku2Coupon>()
        val minMoney = toSelect.couponActive.fullMoney
        // 组合规模从小到大尝试，取第一个金额达到满减门槛的组合
        for (i in 1..list.size) {
            val combinations = kotlin.collections.mutableListOf<List<Sku2Coupon>>()
            collectCombinations(list.toList(), Stack<Sku2Coupon>(), 0, i, combinations)
            // Combinations arrive in include-first order, so the earliest qualifying set of this
            // size wins. Example: with amounts [3,5,8] and fullMoney 10, size 1 finds nothing.
            // Size 2 rejects [3,5]=8 and picks [3,8]=11. An empty list skips the loop and returns
            // no skuIds.
            val pairs = combinations.find { it.sumOf { sku -> sku.amount } >= minMoney }
            if (pairs != null) {
                result.addAll(pairs)
                break
            }
        }
        return Pair(toSelect.couponActive.couponId, result.map { it.skuId })
    }
}
