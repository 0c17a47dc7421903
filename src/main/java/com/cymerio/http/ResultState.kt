/*
 * Server status whose errcode defaults to -1, so only an explicit 0 counts as success; toString
 * prints it as code and desc.
 */
package com.cymerio.http

import androidx.annotation.Keep

// 服务端的默认返回结构
@Keep
data class ResultState(val errcode: Int = -1, val errmsg: String?) {
    val isSuccess: Boolean get() = errcode == 0

    override fun toString(): String {
        return "code:$errcode desc:$errmsg"
    }
}
