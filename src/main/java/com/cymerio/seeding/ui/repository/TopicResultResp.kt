/*
 * Converts a topic search response into a page result carrying its cursor and topic list.
 */
package com.cymerio.seeding.ui.repository

import androidx.annotation.Keep
import com.cymerio.http.PageResult
import com.cymerio.seeding.ui.model.TopicModel

@Keep
data class TopicResultResp(val hasMore: Int = 0,
                            val lastCursor: Long = 0,
                            val topicList: List<TopicModel>) {
    fun getPage(reset: Boolean = false): PageResult<TopicModel> {
        // Only hasMore equal to 1 marks more pages; reset is passed through unchanged.
        return PageResult(hasMore == 1, lastCursor, topicList, reset)
    }
}
