/*
 * Wraps a bridge call's result as an envelope of code, message and data string. The companion
 * builds failure replies, where an empty message becomes "Failed" and data is "{}", and success
 * replies from any object. toString serializes the whole envelope through JsonHelper.
 */
package com.cymerio.jsbridge.api

import androidx.annotation.Keep
import app.json.JsonHelper
import app.text.empty

@Keep
data class JsResponse(
    /**
     * 状态码 0 表示接口请求成功，-1，表示请求失败
     */
    val code: Int = 0,
    /**
     * 错误信息
     */
    val msg: String = SUCCESS_MSG,
    /**
     * 返回的数据， json格式
     */
    val data: String
) {

    companion object {
        /**
         * 通用的错误提示信息
         */
        const val MSG_COMMON_ERROR = "Failed"

        /**
         * 通用的错误码
         */
        const val CODE_COMMON_ERROR = -1

        /**
         * {} 作为空的json 解析
         */
        const val DATA_COMMON_ERROR = "{}"

        /**
         * 标准数据成功消息
         */
        const val SUCCESS_MSG = "OK"

        /** 接口请求失败时返回的JsResponse，使用给定的错误码和错误信息（默认为通用值）和空 json */
        fun failure(code: Int = CODE_COMMON_ERROR, msg: String = String.empty()): JsResponse =
            JsResponse(code, msg.ifEmpty { MSG_COMMON_ERROR }, data = DATA_COMMON_ERROR)

        /** 根据data 数据，返回标准的成功数据 */
        fun fromData(data: Any): JsResponse {
            // A String is passed through unchanged as the data, so it is not serialized a second
            // time; any other object goes through JsonHelper.toJson.
            if (data is String) {
                return JsResponse(data = data)
            }
            return JsResponse(data = JsonHelper.toJson(data))
        }

    }

    override fun toString(): String = JsonHelper.toJson(this)
}
