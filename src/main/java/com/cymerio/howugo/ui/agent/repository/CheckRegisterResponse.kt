/*
 * Register-check reply whose statestarttime defaults to String.empty() when not passed.
 */
package com.cymerio.howugo.ui.agent.repository

import androidx.annotation.Keep

import app.text.empty

@Keep
data class CheckRegisterResponse(
    val result: Int,
    val statestarttime: String = String.empty()
)
