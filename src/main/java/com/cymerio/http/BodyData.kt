/*
 * Generic wrapper that holds a single payload under a field named data.
 */
package com.cymerio.http

import androidx.annotation.Keep

@Keep
data class BodyData<T>(val data: T)
