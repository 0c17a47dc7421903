/*
 * Pairs a timestamp from the response with one order's details.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep

import com.cymerio.howugo.ui.order.model.Order

@Keep
data class OrderResult2(val now: Long, val detail: Order)
