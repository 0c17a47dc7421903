package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep

import app.json.JsonHelper

@Keep
data class RefundMsg(
    val content: String
) {
    // content holds JSON; an unparsable value yields an empty address
    val address: String
        get() {
            // Parsed on every read; a parse failure is treated like missing content.
            val msgContent = try {
                JsonHelper.instance.fromJson(content, RefundMsgContent::class.java)
            } catch (e: Exception) {
                null
            }
            // Uses the parsed content's urlAddress query string, or empty when parsing failed.
            return msgContent?.urlAddress ?: ""
        }
}
