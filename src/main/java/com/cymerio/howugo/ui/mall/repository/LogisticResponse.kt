/*
 * Response holding a tpllist of LogisTplInfo entries, kept from code shrinking.
 */
package com.cymerio.howugo.ui.mall.repository

import androidx.annotation.Keep

import com.cymerio.howugo.ui.order.model.LogisTplInfo

@Keep
data class LogisticResponse(val tpllist: List<LogisTplInfo>)
