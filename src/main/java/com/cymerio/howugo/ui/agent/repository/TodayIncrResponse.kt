/*
 * Holds four integer counts for today: add, active, bill and billFee.
 */
package com.cymerio.howugo.ui.agent.repository

import androidx.annotation.Keep

@Keep
data class TodayIncrResponse(val add: Int, val active: Int, val bill: Int, val billFee: Int)
