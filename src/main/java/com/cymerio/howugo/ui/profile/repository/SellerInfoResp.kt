/*
 * Response wrapper whose only field is the SellerInfo record.
 */
package com.cymerio.howugo.ui.profile.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.profile.model.SellerInfo

@Keep
data class SellerInfoResp(val seller: SellerInfo)
