/*
 * Holds a single verifytoken string, and @Keep keeps the class from being stripped during
 * shrinking.
 */
package com.cymerio.howugo.ui.certify.repository

import androidx.annotation.Keep

@Keep
data class CertifyTokenResp(
    val verifytoken: String
)
