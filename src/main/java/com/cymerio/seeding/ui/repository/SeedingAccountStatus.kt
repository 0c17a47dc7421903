/*
 * Converts an account status code into a CommonResult with a code and a message.
 */
package com.cymerio.seeding.ui.repository

import androidx.annotation.Keep
import com.cymerio.http.CommonResult

@Keep
data class SeedingAccountStatus(val status: Int) {

    fun getResult(): CommonResult {
        val msg = when (status) {
            -1 -> "账号不存在"
            0 -> "种草权限审核中"
            1 -> ""
            2 -> "账号封禁"
            else -> "未知状态"
        }
        // Any positive status, including 2 and unknown ones, gives code 0; zero or below gives -1.
        val code = if (status <= 0) -1 else 0
        return CommonResult(code, msg)
    }
}
