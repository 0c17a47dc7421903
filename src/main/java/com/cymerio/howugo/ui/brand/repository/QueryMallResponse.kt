/*
 * Wraps a MallInfo in a data field as a response body model, and @Keep stops shrinking from
 * stripping it.
 */
package com.cymerio.howugo.ui.brand.repository

import androidx.annotation.Keep

import com.cymerio.howugo.ui.brand.model.MallInfo

@Keep
data class QueryMallResponse(
    val data: MallInfo
)
