/*
 * Carries a user id and its IM signature, kept intact through shrinking.
 */
package com.cymerio.imessage.repository

import androidx.annotation.Keep

@Keep
data class SignResponse(val userid: String, val usersig: String)
