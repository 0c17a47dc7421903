/*
 * Wraps a list of PayLoad entries into a single report body, kept by @Keep.
 */
package com.cymerio.howugo.report.share

import androidx.annotation.Keep

@Keep
data class ReportData (var payload:List<PayLoad>)
