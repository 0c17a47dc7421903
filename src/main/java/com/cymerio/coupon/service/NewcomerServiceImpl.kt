/*
 * Exposes newcomer-coupon state and general coupon operations as a routed ICouponService, backed
 * by CouponRepository calls that return RxJava Observables. The three nullable fields cache what
 * the server last reported: null means not yet loaded, and cached values short-circuit later
 * network calls. fetchNewcomerCouponStatus fills the cache, receive and use paths update it, and
 * the logout subscriber clears it. State changes go out as NewcomerChangedEvent on EventBus, which
 * needs init to run first so the logout subscription is active. The guest dialog is limited to one
 * showing per calendar day through a preference-stored date key.
 */
package com.cymerio.coupon.service

import app.text.intValue

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.component.coupon.CouponActive
import com.cymerio.component.coupon.CouponModel
import com.cymerio.component.coupon.ICouponService
import com.cymerio.component.coupon.NewcomerCouponResp
import com.cymerio.component.coupon.UserCoupon
import com.cymerio.coupon.model.CouponBase
import com.cymerio.coupon.model.Sku
import com.cymerio.coupon.model.SkuCoupon
import app.base.DialogOrderManager
import app.coupon.CouponCompose
import app.coupon.CouponEventsStub
import app.coupon.CouponSkuInfo
import app.coupon.NewcomerChangedEvent
import app.login.LoginManager
import app.login.event.LogoutEvent
import coupon.newcomer.CouponUrlProvider
import app.coupon.dialog.NewcomerCouponDialog
import app.coupon.newcomer.ReceivedCouponListMapper
import coupon.api.CouponRepository
import app.base2.AppConfig
import app.log.LogUtils
import d.i.h.prefs.CommonPref
import app.statistics.StatisticsReporter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Decription : 新人优惠券 服务接口实现
 */
@Route(path = "/newcomer/coupon")
class NewcomerServiceImpl : ICouponService {
    /**
     * Cached newcomer flags and coupon; null means not yet loaded from the server, not false.
     */
    internal val couponRepo = CouponRepository()
    internal var received: Boolean? = null
    internal var newbie: Boolean? = null
    internal var newcomerCoupon: CouponModel? = null

    /**
     * Returns the cached flags once newbie is known, with a null received reported as 0; otherwise
     * it goes to the server, which also fills the cache.
     */
    override fun getNewcomerCouponStatus(): Observable<NewcomerCouponResp> {
        val newbie = newbie
        return if (newbie != null) {
            Observable.just(
                NewcomerCouponResp(
                    (if (newbie) 1 else 0), (if (received == true) 1 else 0)
                )
            )
        } else {
            fetchNewcomerCouponStatus()
        }
    }

    /**
     * Answers from the received cache if set, else through getNewcomerCouponStatus, which may hit
     * the network.
     */
    fun hasNewcomerCoupon2(): Observable<Boolean> {
        val received: Boolean? = received
        return if (received != null) {
            Observable.just(received)
        } else {
            getNewcomerCouponStatus().map {
                it.isReceived
            }
        }
    }

    /**
     * The network branch stores the fetched coupon as a side effect, so a later call takes the
     * cached branch.
     */
    override fun getNewcomerCouponMoney(): Observable<Int> {
        val newcomerCoupon: CouponModel? = newcomerCoupon
        return if (newcomerCoupon != null) {
            Observable.just(getNewcomerMoneyNum2())
        } else {
            couponRepo.getNewcomerCouponInfo().map {
                this.newcomerCoupon = it.couponModel
                it.money
            }
        }
    }

    /**
     * Without a cached coupon, only a received flag of true triggers a fetch; a null or false flag
     * yields CouponModel.empty without any request.
     */
    override fun getNewcomerCoupon(): Observable<CouponModel> {
        val newcomerCoupon: CouponModel? = newcomerCoupon
        return if (newcomerCoupon != null) {
            Observable.just(newcomerCoupon)
        } else if (received == true) {
            couponRepo.getNewcomerCouponInfo().map {
                this.newcomerCoupon = it.couponModel
                it.couponModel
            }
        } else {
            Observable.just(CouponModel.empty)
        }
    }

    /**
     * -1 means no newcomer coupon is cached.
     */
    override fun getNewcomerMoneyNum2(): Int {
        return newcomerCoupon?.money ?: -1
    }

    override fun init(context: Context?) {
        LogUtils.i(TAG, "init")
        // Registers onLogout; without this call the cache is never cleared on logout.
        EventBus.getDefault().register(this)
    }

    /**
     * 已领取的优惠券
     */
    override fun getReceivedCoupons(): Observable<List<UserCoupon>> {
        // Only the single page returned is mapped, each coupon converted with getUserCoupon(true).
        return couponRepo.getCouponList3(
            true, 0L, 1000
        ).map { page -> page.data.map { coupon -> coupon.getUserCoupon(true) } }
    }

    override fun <CouponGoodsList> getCouponGoodsList(): Observable<CouponGoodsList> {
        return couponRepo.getCouponGoodsList().map { it as CouponGoodsList }
    }

    override fun onCouponsUsed(couponIds: MutableList<String>) {
        // If no coupon is cached the id is null and never matches, so received stays as it was.
        if (couponIds.contains(newcomerCoupon?.id)) {
            newcomerCoupon = null
            received = false
        }
        // Any coupon use ends newbie status, even if the newcomer coupon was not among those used;
        // an event is posted only on this true-to-false change.
        if (newbie == true) {
            newbie = false
            postNewcomerEvent()
        }
        if (couponIds.isNotEmpty()) {
            EventBus.getDefault().post(CouponEventsStub())
        }
    }

    @SuppressLint("CheckResult")
    override fun refreshNewcomerCoupon() {
        // Always queries the server, bypassing the cache; when received, the fetch has already
        // stored the coupon, so getNewcomerCoupon returns it without a second request.
        fetchNewcomerCouponStatus().map {
            it.isReceived
        }.flatMap { isReceived ->
            if (isReceived) getNewcomerCoupon() else Observable.just(CouponModel.empty)
        }.subscribe({ }, { })
    }

    override fun receiveCoupon(couponId: String): Observable<Int> {
        // The literal "10000" routes to the newcomer flow; other ids return the granted money, or
        // -1 on failure.
        return if (couponId == "10000") receiveNewcomerCoupon()
        else couponRepo.receiveCoupon2(couponId).map { result ->
            if (result.isSuccess) {
                result.money
            } else {
                -1
            }
        }
    }

    /**
     * Reports only success as 1 or failure as -1, without touching the newcomer cache.
     */
    override fun receiveCouponResult(couponId: String): Observable<Int> {
        return couponRepo.receiveCoupon2(couponId).map {
            if (it.isSuccess) 1 else -1
        }
    }

    /**
     * couponId must parse as Int or toInt throws; each returned skuId and coupon id must match an
     * entry in couponList, or first throws NoSuchElementException.
     */
    override fun getBestCoupon(couponList: MutableList<CouponSkuInfo>): Observable<CouponCompose> {
        return couponRepo.getCouponCombination(couponList.map {
            SkuCoupon(Sku(it.skuId, it.amount), it.couponList.map { active ->
                CouponBase(
                    active.couponId.toInt(), active.fullMoney, active.money.intValue()
                )
            })
        }).map { best ->
            CouponCompose(best.max, best.skuCoupon.map { item ->
                item.key to couponList.first { it.skuId == item.key }
                    .couponList.first { it.couponId.toInt() == item.value }
            }.toMap())
        }
    }

    /**
     * Same conversion as getBestCoupon, but returns only the skuId-to-coupon map without the
     * total.
     */
    override fun getSkuBestCoupons(couponList: MutableList<CouponSkuInfo>): Observable<Map<Int, CouponActive>> {
        return couponRepo.getBestCouponCompose(couponList.map {
            SkuCoupon(Sku(it.skuId, it.amount), it.couponList.map { active ->
                CouponBase(
                    active.couponId.toInt(), active.fullMoney, active.money.intValue()
                )
            })
        }).map { strategy ->
            strategy.skuCoupon.map { item ->
                item.key to couponList.first { it.skuId == item.key }
                    .couponList.first { it.couponId.toInt() == item.value }
            }.toMap()
        }
    }

    internal fun reportGotNewcomerCoupon(amount: Int) {
        StatisticsReporter.report("ev_got_newcomer_coupon",
            mapOf("amount" to amount.toString())
        )
    }

    @SuppressLint("CheckResult")
    fun loadNewcomerStatus() {
        // The status call runs first so received is set before getNewcomerCoupon decides whether
        // to fetch; observing on the main thread makes the event post there.
        getNewcomerCouponStatus().flatMap { getNewcomerCoupon() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postNewcomerEvent() }, { })
    }

    internal fun postNewcomerEvent() {
        // Null flags are sent as false and a missing coupon as money -1.
        EventBus.getDefault().post(
            NewcomerChangedEvent(newbie ?: false, received ?: false, getNewcomerMoneyNum2())
        )
    }

    /**
     * Overwrites both flags from the response, and when received also fetches and caches the
     * coupon before re-emitting the original response.
     */
    private fun fetchNewcomerCouponStatus(): Observable<NewcomerCouponResp> {
        return couponRepo.getNewcomerCouponState().flatMap { resp ->
            newbie = resp.isNewcomer
            received = resp.isReceived
            if (resp.isReceived) {
                couponRepo.getNewcomerCouponInfo().map { coupon ->
                    newcomerCoupon = coupon.couponModel
                    resp
                }
            } else {
                Observable.just(resp)
            }
        }
    }

    private fun receiveNewcomerCoupon(): Observable<Int> {
        // If already received, returns the cached money, which is -1 when no coupon is cached;
        // otherwise it loads the money, marks received, reports and posts the change.
        return hasNewcomerCoupon2().flatMap { isReceived ->
            if (isReceived) {
                Observable.just(getNewcomerMoneyNum2())
            } else {
                getNewcomerCouponMoney().map { money ->
                    received = true
                    reportGotNewcomerCoupon(money)
                    postNewcomerEvent()
                    money
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        // Clearing all three fields forces the next query to refetch for the new user.
        newbie = null
        received = null
        newcomerCoupon = null
    }

    override fun checkNewcomerCoupon(dialogManager: DialogOrderManager) {
        // Logged-in users get a status refresh and event; guests see the dialog at most once a
        // day.
        if (LoginManager.isLoggedIn()) {
            loadNewcomerStatus()
        } else {
            if (!isShownToday()) {
                showNewcomerCouponDialog(dialogManager, toWebUrl = CouponUrlProvider.getNewGoodsUrl())
            }
        }
    }

    override fun showNewcomerCouponDialog(dialogManager: DialogOrderManager, couponPage: Boolean, toWebUrl: String) {
        dialogManager.show(NewcomerCouponDialog.newInstance(couponPage, toWebUrl))
        // Recording today's key makes isShownToday true for the rest of the day.
        CommonPref.getInstance().putString2("day_cache", todayDateKey())
    }

    internal fun isShownToday(): Boolean {
        // In debug builds the first check after the flag is set returns false once and clears the
        // flag, so the dialog appears regardless of the day cache.
        if (AppConfig.debug && CommonPref.getInstance().getBoolean("showNewcomer", true)) {
            CommonPref.getInstance().putBoolean("showNewcomer", false)
            return false
        }
        val date = CommonPref.getInstance().getString("day_cache")
        return date == todayDateKey()
    }

    private fun todayDateKey(): String {
        // Calendar.MONTH is zero-based, so March gives 2; the key is only compared with itself, so
        // this stays consistent.
        return Calendar.getInstance().run { "${get(Calendar.YEAR)}-${get(Calendar.MONTH)}-${get(Calendar.DAY_OF_MONTH)}" }
    }

    override fun getCouponsStatus(couponIds: MutableList<String>): Observable<List<UserCoupon>> {
        // Maps the receive status of the given ids through ReceivedCouponListMapper.
        return couponRepo.getCouponReceiveStatus(couponIds).map(ReceivedCouponListMapper)
    }

    companion object {
        private const val TAG = "NewcomerServiceImpl"
    }
}
