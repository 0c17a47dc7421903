/*
 * Holds a single integer result, with @Keep protecting it from code shrinking.
 */
package com.cymerio.howugo.report.share

import androidx.annotation.Keep

@Keep
data class ReportRes (val result :Int)
