/*
 * A merchant's logistics template, with its area rules kept as raw strings, a pay type and its
 * per-area pay entries.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep

@Keep
data class LogisTplInfo(
        val id: Int,
        val mallerid: Long,
        val name: String,
        val areadelivery: String,
        val areafreeship: String,
        val areanodelivery: String,
        val paytype: String,
        val paylist: List<LogisticsPay>
)
