/*
 * Holds an identity certification record in which only id, name and idcard are required, and the
 * image, phone and bizid fields default to empty strings and verified defaults to zero.
 */
package com.cymerio.howugo.ui.certify.repository

import androidx.annotation.Keep

import app.text.empty

@Keep
data class CertInfo(
    val id: String,
    val name: String,
    val idcard: String,
    val idcardurl1: String = String.empty(),
    val idcardurl2: String = String.empty(),
    val phone: String = String.empty(),
    val verified: Int = 0, // 验证状态
    val bizid: String = String.empty() // 业务号
)
