package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep
import app.json.JsonHelper

@Keep
data class RefundMsgContent(val address: String) {
    // The address holds a JSON-encoded RefundAddress; unparsable content yields an empty url
    val urlAddress
        get() = try {
            // Parsed again on every read, not cached; a malformed string is caught below instead
            // of thrown.
            JsonHelper.gson.fromJson(address, RefundAddress::class.java)
        } catch (e: Exception) {
            null
        }?.urlAddress.orEmpty()
}
