/*
 * Gson-mapped pairing of a mall id, read from "mall_id", with an integer status.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MallStatus(@SerializedName("mall_id") val mallId: String,
                      val status: Int)
