/*
 * One page of user addresses, turned into a PageResult with the cursor for fetching the next page.
 */
package com.cymerio.address.repository

import androidx.annotation.Keep
import com.cymerio.component.address.model.UserAddress
import com.cymerio.http.PageResult

@Keep
data class UserAddressList(
    val hasMore: Int,
    val lastCursor: Long,
    val data: List<UserAddress>
) {
    fun getPageResult(isNowCursor: Boolean): PageResult<UserAddress> {
        // Any positive hasMore becomes true, and isNowCursor is passed through unchanged.
        return PageResult(hasMore > 0, lastCursor, data, isNowCursor)
    }
}
