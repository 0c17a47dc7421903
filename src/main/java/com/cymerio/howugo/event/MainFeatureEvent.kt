/*
 * Event payload holding one integer feature id, kept from code shrinking by @Keep.
 */
package com.cymerio.howugo.event

import androidx.annotation.Keep

@Keep
data class MainFeatureEvent(val featureId: Int)
