/*
 * Chat message model that overrides data class equality and hashing so the question array is
 * compared by contents, not by reference.
 */
package com.cymerio.howugo.ui.goods.model

import androidx.annotation.Keep

@Keep
data class ChatMsg(
    val msgType:Int = 0,
    val content:String,
    val msgQuestionList:Array<String>? = null  //问题列表
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatMsg

        if (msgType != other.msgType) return false
        if (content != other.content) return false
        if (msgQuestionList != null) {
            if (other.msgQuestionList == null) return false
            if (!msgQuestionList.contentEquals(other.msgQuestionList)) return false
        } else if (other.msgQuestionList != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = msgType
        result = 31 * result + content.hashCode()
        // A null list leaves the hash unchanged, while an empty array still mixes in its content
        // hash, matching equals, which treats null and empty as different.
        if (msgQuestionList != null) {
            result = 31 * result + msgQuestionList.contentHashCode()
        }
        return result
    }
}
