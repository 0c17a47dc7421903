/*
 * Invitee page response; Gson fills inviteeList from the JSON key baseList, and getPage wraps the
 * page as a PageResult.
 */
package com.cymerio.howugo.ui.invitee.repository

import androidx.annotation.Keep

import com.cymerio.http.PageResult

import com.google.gson.annotations.SerializedName

@Keep
data class InviteeListResp(
        val hasMore: Int,
        val lastCursor: Long,
        @SerializedName("baseList") val inviteeList: List<BaseProfile>) {

    fun getPage(refresh: Boolean = false): PageResult<BaseProfile> {
        // Only hasMore == 1 counts as more pages.
        return PageResult(hasMore == 1, lastCursor, inviteeList, refresh)
    }

}
