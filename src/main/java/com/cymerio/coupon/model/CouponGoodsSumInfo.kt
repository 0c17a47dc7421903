package com.cymerio.coupon.model

import androidx.annotation.Keep

/**
 * Kept so shrinking never renames these fields, which must match the serialized payload keys.
 */
@Keep
data class CouponGoodsSumInfo(
    val spuinfo: CouponGoodsInfo,//商品信息
    val lowprice: Int,//最低价
    val highprice: Int,//最高价
    val sales: Int,//总销量
    val stock: Int,//总库存
    val award: Int//奖赏
)
