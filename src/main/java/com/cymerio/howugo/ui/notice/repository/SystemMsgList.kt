/*
 * Wraps one page of system notices from the server and converts it into a generic PageResult.
 */
package com.cymerio.howugo.ui.notice.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.notice.model.SystemMsg
import com.cymerio.http.PageResult

@Keep
data class SystemMsgList(
    val hasMore: Int, val lastCursor: Long, val msglist: List<SystemMsg>
) {
    /**
     * hasMore is numeric, so any nonzero value means more pages remain.
     */
    fun getPageResult(isMock: Boolean = false) =
        PageResult(hasMore != 0, lastCursor, msglist, isMock)
}
