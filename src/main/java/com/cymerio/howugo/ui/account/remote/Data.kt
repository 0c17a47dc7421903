/*
 * Holds one string named data, marked @Keep so shrinking leaves it as is.
 */
package com.cymerio.howugo.ui.account.remote

import androidx.annotation.Keep

@Keep
data class Data(
        val data: String
)
