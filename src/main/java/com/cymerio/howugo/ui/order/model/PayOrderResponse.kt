/*
 * Gson-mapped result of creating a payment order, holding WeChat fields and an Alipay parameter
 * string. getWxPayParam repackages the WeChat fields into a map, getAliPayParam returns paypara
 * unchanged, and isSuccess checks that at least one channel got its credential.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep
import app.text.empty
import com.google.gson.annotations.SerializedName

@Keep
data class PayOrderResponse(
        @SerializedName("pay_type")
        val payType:Int,//支付方式
        @SerializedName("out_trade_no")
        val outTradeNo:String?,//商户订单号
        @SerializedName("order_id")
        val orderId:String,//上报的订单id
        val fee:Int,//总费用
        @SerializedName("appid")
        val appId:String,//微信支付支付凭证
        @SerializedName("mchid")
        val partnerId:String = String.empty(),//微信partnerid
        val attach:String,//微信动态参数
        @SerializedName("prepayid")
        val prepayId:String,//微信支付凭证
        val payurl:String,// 支付宝支付链接
        @SerializedName("package")
        val packageValue:String,//微信固定参数
        @SerializedName("noncestr")
        val nonceStr:String,//微信随机数
        val timestamp:String = String.empty(),//微信时间戳
        val sign:String = String.empty(),//微信商家签名
        val paypara: String
){
    fun getAliPayParam(): String {
        return paypara
    }

    /**
     * The map keys differ from the JSON names: "timeStamp" holds timestamp, and "partnerId" holds
     * the value read from "mchid".
     */
    fun getWxPayParam(): Map<String, String> {
        return mapOf("appId" to appId, "partnerId" to partnerId, "prepayId" to prepayId, "packageValue" to packageValue,  "nonceStr" to nonceStr,  "timeStamp" to timestamp, "sign" to sign)
    }

    fun isSuccess(): Boolean {
        // True when prepayId or paypara has a non-whitespace character, e.g. a blank prepayId with
        // paypara "x" gives true.
        return !prepayId.isBlank() || !paypara.isBlank()
    }
}
