package com.cymerio.coupon.model

import androidx.annotation.Keep

/**
 * Merges the received and not-yet-received coupon records of a first-order gift into one
 * FirstOrderCoupon list for display. Unreceived entries come first, in their list order, followed
 * by received ones. The list is rebuilt on every access, so changing isReceived on an item does
 * not persist.
 */
@Keep
data class FirstOrderGift(
    val received: List<CouponReceiveInfo>,//用户已领用的优惠券
    val canReceive: List<CouponReceiveInfo>//用户未领用的优惠券
) {
    val allCouponList
        get() = mutableListOf<FirstOrderCoupon>().also {
            if (canReceive.isNotEmpty()) {
                for (couponReceiveInfo in canReceive) {
                    with(couponReceiveInfo.couponActive) {
                        // Unreceived entries have no receive record yet. Their receive id is
                        // therefore the text "0", and their amount and times all come from the
                        // activity.
                        it.add(
                            FirstOrderCoupon(
                                couponReceiveId = 0.toString(),
                                couponId = couponId,
                                name = name,
                                money = money.toInt(),
                                fullMoney = fullMoney,
                                startTime = startTime,
                                endTime = endTime,
                                goodsLimit = goodsLimit,
                                isReceived = false,
                                remarks = remarks
                            )
                        )
                    }
                }
            }
            if (received.isNotEmpty()) {
                for (couponReceiveInfo in received) {
                    // Received entries take the receive id, amount and validity times from the
                    // record itself. Only coupon id, name, threshold, goods limit and remarks come
                    // from the activity.
                    it.add(
                        FirstOrderCoupon(
                            couponReceiveId = couponReceiveInfo.couponReceiveId,
                            couponId = couponReceiveInfo.couponActive.couponId,
                            name = couponReceiveInfo.couponActive.name,
                            money = couponReceiveInfo.money,
                            fullMoney = couponReceiveInfo.couponActive.fullMoney,
                            startTime = couponReceiveInfo.startTime,
                            endTime = couponReceiveInfo.endTime,
                            goodsLimit = couponReceiveInfo.couponActive.goodsLimit,
                            isReceived = true,
                            remarks = couponReceiveInfo.couponActive.remarks
                        )
                    )
                }
            }
        }
}
