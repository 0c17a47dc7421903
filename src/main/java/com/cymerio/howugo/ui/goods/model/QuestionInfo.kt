/*
 * Groups a category, tips text and an array of question strings, with equality and hashing that
 * compare the array by its contents.
 */
package com.cymerio.howugo.ui.goods.model

import androidx.annotation.Keep

/**
 * 待解决问题
 */
@Keep
data class QuestionInfo(val qCategroy:String,val tips:String,val qList:Array<String>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QuestionInfo

        if (qCategroy != other.qCategroy) return false
        if (tips != other.tips) return false
        // Arrays compare by reference by default, so contentEquals is what lets two instances
        // holding equal questions match.
        if (!qList.contentEquals(other.qList)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = qCategroy.hashCode()
        result = 31 * result + tips.hashCode()
        result = 31 * result + qList.contentHashCode()
        return result
    }
}
