/*
 * Holds one refund record as the server sends it and converts it into the RefundDetail model the
 * UI uses. getRefund copies every field straight across, except the snapshot JSON string, which it
 * parses into the SKU list.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep

import com.cymerio.howugo.ui.goods.model.SkuInfo
import com.cymerio.howugo.ui.order.model.Order
import com.cymerio.howugo.ui.order.model.RefundDetail

import app.json.JsonHelper

@Keep
data class RefundDetailServer(
    val orderId: String,
    val outTradeNo: String, //订单号
    val outRefundNo: String, //退款单号
    val mallerId: String,
    val mallerName: String,
    val mallerLogo: String,
    val snapshot: String,
    val createTime: String,
    val finishTime: String,
    val fee: Int,
    val modify: Int,
    val closed: Int,
    val msgList: String,
    val state: Int, //退款状态
    val type: Int, //退款类型
    val orderDetail: Order, //订单详情
    val updateTime: String
) {
    /**
     * Maps the server refund record into the UI model.
     */
    fun getRefund(): RefundDetail {
        // Snapshot is parsed on each call, not cached.
        val snapshotSkuInfo =
            try {
                // The snapshot is parsed as a single SkuInfo, and listOf() wraps it in the list
                // the model expects.
                listOf(JsonHelper.instance.fromJson(snapshot, SkuInfo::class.java))
            } catch (e: Exception) {
                // Any parse failure, such as malformed or empty JSON, yields an empty list, so a
                // bad snapshot never makes the whole mapping fail.
                listOf<SkuInfo>()
            }
        return RefundDetail(
            orderId = orderId,
            outTradeNo = outTradeNo,
            outRefundNo = outRefundNo,
            mallerId = mallerId,
            mallerName = mallerName,
            mallerLogo = mallerLogo,
            skuList = snapshotSkuInfo,
            createTime = createTime,
            finishTime = finishTime,
            fee = fee,
            modify = modify,
            closed = closed,
            msgList = msgList,
            state = state,
            type = type,
            orderDetail = orderDetail,
            updateTime = updateTime
        )
    }
}
