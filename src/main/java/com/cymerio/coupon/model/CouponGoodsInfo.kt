/*
 * Holds one coupon goods record with its category ids, mall fields, URL strings, time strings and
 * ratio values. The only logic is turnUrlFirst, the main image: it returns the first
 * comma-separated entry of turnurl, or "" when turnurl is empty. For example, "a.jpg,b.jpg" gives
 * "a.jpg".
 */
package com.cymerio.coupon.model

import androidx.annotation.Keep

@Keep
data class CouponGoodsInfo(
        val spuid: Int,
        val cateid1: Int,
        val cateid2: Int,
        val cateid3: Int,
        val cateid4: Int,
        val cateid5: Int,
        val name: String,
        val videourl: String,
        val turnurl: String,
        val detailurl: String,
        val spucode: String,
        val service1: String,
        val service2: String,
        val logistmpid: String,
        val weight: String,
        val createtime: String,
        val updatetime: String,
        val mallid: Int,
        val mallimgurl: String,
        val mallname: String,
        val mallcwx: String,
        val mallcid: String,
        val status: Int,
        val vdesc: String,
        val brandid: Int,
        val bname: String,
        val ratio: Int,
        val startTime: String,
        val endTime: String,
        val allyRatio: Int,
        val platformRatio: Int

) {
    //主图
    val turnUrlFirst: String
        get() = turnurl.takeIf { it.isNotEmpty() }?.split(",")?.first() ?: ""
}
