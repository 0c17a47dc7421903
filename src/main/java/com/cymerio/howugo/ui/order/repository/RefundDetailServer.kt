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
     * Maps the server refund record into the UI model, renaming fields such as outTradeNo to
     * orderNo and state to refundState.
     */
    fun getRefund(): RefundDetail {
        // The snapshot is a JSON string; any parse failure, including a blank snapshot, yields an
        // empty SKU list instead of failing the whole refund.
        val snapshotSkuInfo =
            try {
                // The snapshot is parsed as a single SkuInfo, and toList() turns it into the list
                // the model expects.
                JsonHelper.instance.fromJson(snapshot, SkuInfo::class.java).toList()
            } catch (e: Exception) {
                listOf<SkuInfo>()
            }
        return RefundDetail(
            orderId = orderId,
            orderNo = outTradeNo,
            refundNo = outRefundNo,
            mallerId = mallerId,
            mallerName = mallerName,
            mallerAvatar = mallerLogo,
            skuInfoList = snapshotSkuInfo,
            createTime = createTime,
            finishTime = finishTime,
            fee = fee,
            modify = modify,
            closed = closed,
            msgList = msgList,
            refundState = state,
            refundType = type,
            orderDetail = orderDetail,
            updateTime = updateTime
        )
    }
}
