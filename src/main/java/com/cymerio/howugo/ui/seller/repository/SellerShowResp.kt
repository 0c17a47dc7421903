/*
 * Wraps the list of shows returned in a seller show response.
 */
package com.cymerio.howugo.ui.seller.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.seller.model.ShowInfo

@Keep
data class SellerShowResp(
        val showlist: MutableList<ShowInfo>
)
