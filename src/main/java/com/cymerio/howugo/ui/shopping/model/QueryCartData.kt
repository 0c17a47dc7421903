/*
 * Holds one cart line item and derives the price text, capped quantity, selection state and coupon
 * data the cart needs. The stored count is capped by skuMaxNum to give fitCount. amount multiplies
 * price by fitCount, and both CouponSkuInfo builders and the best-coupon lookup use amount. So
 * after updateCount, every one of these values changes on its next read.
 */
package com.cymerio.howugo.ui.shopping.model

import app.goods.detail.viewmodel.formatPrice

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan

import androidx.annotation.Keep

import com.cymerio.component.coupon.CouponActive

import app.coupon.CouponSkuInfo
import app.coupon.getEncourage
import app.text.empty

@Keep
data class QueryCartData(
    var skuid: Int, //skuid
    val spuid: Int, //spuid
    val spuname: String, //产品标题
    var imgurl: String, //图片
    var attr: String, // 属性
    var price: Int, //售卖价格数量
    var showprice: Int, //划线价格
    val buylimit: Int, //限售数量
    val charge: Int,
    val service1: Int,
    val service2: Int,
    val mallid: Int, //商铺id
    private var count: Int, //购买数量
    val state: Int, //失效标记
    val createtime: String,
    val coupon: String, //优惠券id
    val coupontext: String,
    val stock: Int, //库存
    val delivery: Int, //配送方式
    var choosed: Int,// 1.选中 2. 不选中
    // 领取
    val received: List<CartCoupon>?,
    // 未领取
    val canReceive: List<CartCoupon>?
) {
    /**
     * True when either coupon list has at least one entry. A null list and an empty list both
     * count as having none.
     */
    fun hasCoupons(): Boolean {
        return !received.isNullOrEmpty() || !canReceive.isNullOrEmpty()
    }

    /**
     * Uses the capped fitCount, not the raw count: a price of 1200 with count 60 and skuMaxNum 50
     * gives 1200 × 50 = 60000.
     */
    val amount: Int
        get() = price * fitCount

    // 已领取的优惠券 id
    val receivedCouponIds: List<String>
        get() = received?.map { it.couponActive.couponId } ?: emptyList()

    /**
     * The literal attribute value "default" is shown as empty text.
     */
    val attrName: String
        get() = if (attr == "default") String.empty() else attr

    /**
     * Received coupons are listed before claimable ones, and a new list is built on every read.
     */
    val couponList: List<CouponActive>
        get () {
            val ds = mutableListOf<CouponActive>()
            if (!received.isNullOrEmpty()) {
                ds.addAll(received.map { it.receivedCoupon })
            }
            if (!canReceive.isNullOrEmpty()) {
                ds.addAll(canReceive.map { it.coupon })
            }
            return ds
        }

    // 已领取的优惠券
    val receivedCouponSku: CouponSkuInfo
        get() = CouponSkuInfo(
            skuId = skuid,
            amount = amount,
            couponList = received?.map { it.receivedCoupon } ?: emptyList()
        )

    val couponSku: CouponSkuInfo
        get() = CouponSkuInfo(
            skuId = skuid,
            amount = amount,
            couponList = couponList
        )

    /**
     * Stores the raw value. The cap is applied only when fitCount is read.
     */
    fun updateCount(count: Int) {
        this.count = count
    }

    // 单件奖励最高的优惠券
    val singleBestCoupon: CouponActive?
        get() {
            // Passes every coupon, received or not, together with the capped amount.
            return couponList.getEncourage(amount)
        }

    val cartPriceStr: String
        get() {
            val str = formatPrice(price)
            return str
        }

    /**
     * Strikes through the whole formatted reference price.
     */
    val showPriceStr: CharSequence
        get() {
            val str = formatPrice(showprice)
            val text = SpannableString(str)
            text.setSpan(StrikethroughSpan(),0,text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return text
        }



    // 单个商品最多可买 50 件，且不超过限购数量与库存
    val skuMaxNum: Int
        get() = minOf(50, if (buylimit > 0) minOf(buylimit, stock) else stock)

    /**
     * Example: buylimit 0, stock 30 and count 40 give 30. Only the upper bound is applied, so a
     * zero or negative count passes through unchanged.
     */
    val fitCount: Int
        get() {
            val maxNum = skuMaxNum
            return count.coerceAtMost(maxNum)
        }


    /**
     * An item that is ticked but has no stock still reads as unselected.
     */
    val isSelect: Boolean
        get() = if (choosed != 1) {
            //未选中则直接返回false
            false
        } else stock > 0 // 库存

}
