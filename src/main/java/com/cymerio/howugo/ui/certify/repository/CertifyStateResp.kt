/*
 * Carries the verification flag and name. getRealName relies on isPass: it returns empty text when
 * not verified, a single space when verified with a blank name, and otherwise the name passed
 * through privateTxt.
 */
package com.cymerio.howugo.ui.certify.repository

import androidx.annotation.Keep

import app.text.empty
import app.text.privateTxt

@Keep
data class CertifyStateResp(
    val isverified: Int, // 是否已实名认证:1-已认证
    val name: String?
) {

    /*当前用户脱敏后的姓名，如“张*”*/
    fun getRealName() : String {
        return if(isPass()) {
            if (name.isNullOrBlank()) {
                " " // 没有脱敏后的姓名,显示空格
            }else {
                name.privateTxt("*", 1, name.length - 1)
            }
        }else {
            String.empty()
        }
    }

    /**
     * Any isverified value other than 1, including zero, counts as not verified.
     */
    fun isPass() = isverified == 1
}
