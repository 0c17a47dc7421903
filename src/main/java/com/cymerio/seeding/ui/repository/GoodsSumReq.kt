/*
 * Holds a list of integer SPU ids to ask for summaries of.
 */
package com.cymerio.seeding.ui.repository

import androidx.annotation.Keep

@Keep
data class GoodsSumReq(
    val spuidlist: List<Int>
)
