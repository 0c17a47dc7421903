/*
 * Holds one page of agent links and turns it into a PageResult for paged loading.
 */
package com.cymerio.howugo.ui.agent.repository

import androidx.annotation.Keep

import com.cymerio.howugo.ui.agent.model.AgentLink
import com.cymerio.http.PageResult

@Keep
data class AgentLinksResp(
    val shareList: List<AgentLink>,
    val hasMore: Int,
    val lastCursor: Long
){
    /**
     * hasMore counts as true only when it equals 1. lastCursor, the list and the refresh flag pass
     * through unchanged.
     */
    fun getPageResult(refresh: Boolean) = PageResult(hasMore == 1, lastCursor, shareList, refresh)
}
