/*
 * Exposes the first refund message's address, or an empty string when the list is empty.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep

@Keep
data class RefundMsgList(val msgList: List<RefundMsg>) {
    val address get() = msgList.firstOrNull()?.address.orEmpty()
}
