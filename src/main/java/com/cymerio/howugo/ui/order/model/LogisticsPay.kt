/*
 * One pay entry of a logistics template, tied to an area id.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep

@Keep
data class LogisticsPay(
    val payareaid: Int,
    val paydetail: String
)
