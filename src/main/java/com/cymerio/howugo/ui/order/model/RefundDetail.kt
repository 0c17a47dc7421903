/*
 * Holds the full detail of one refund. skuAmt is read from the nested Order, the address is parsed
 * from the msgList JSON through RefundMsgList, and the numeric state is mapped to display text.
 */
package com.cymerio.howugo.ui.order.model

import android.content.Context

import androidx.annotation.Keep

import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.model.SkuInfo

import app.base2.AppConfig
import app.json.JsonHelper
import app.text.empty

@Keep
data class RefundDetail(
      val orderId: String
    , val outTradeNo: String
    , val outRefundNo: String
    , val mallerId: String
    , val mallerName: String
    , val mallerLogo: String
    , val skuList: List<SkuInfo>
    , val createTime: String
    , val finishTime: String
    , val fee: Int
    , val modify: Int
    , val closed: Int
    , val msgList: String
    , val state: Int
    , val type: Int
    , val orderDetail: Order
    , val updateTime: String
) {
    /**
     * Reads from orderDetail on each access and is not stored separately.
     */
    val skuAmt: Int
        get() = orderDetail.skuAmt

    // msgList holds JSON; an unparsable value yields an empty address
    val address: String
        get() {
            // Parses again on every read of address. Any exception from malformed JSON is caught
            // and becomes null, and a null result or a null address then falls back to an empty
            // string.
            val list = try {
                JsonHelper.instance.fromJson(msgList, RefundMsgList::class.java)
            } catch (e: Exception) {
                null
            }
            return list?.address ?: ""
        }

    /**
     * States 1 to 9 each map to one string; for example, state 6 gives refund_state_agree. Zero,
     * negative values or values above 9 give an empty string.
     */
    fun getRefundState(context:Context = AppConfig.appContext):CharSequence{
        return when(state){
            1 -> context.getString(R.string.refund_state_wait)
            2 -> context.getString(R.string.refund_state_cancel)
            3 -> context.getString(R.string.refund_state_reject)
            4 -> context.getString(R.string.refund_state_goods_back)
            5 -> context.getString(R.string.refund_state_goods_receive)
            6 -> context.getString(R.string.refund_state_agree)
            7 -> context.getString(R.string.refund_state_refunding)
            8 -> context.getString(R.string.refund_state_failed)
            9 -> context.getString(R.string.refund_state_success)
            else -> String.empty()
        }
    }
}
