/*
 * Pairs one ReportInfo with a timestamp in whole seconds, which defaults to creation time.
 */
package com.cymerio.howugo.report.share

import androidx.annotation.Keep

@Keep
data class PayLoad(
    var ts: Long = (System.currentTimeMillis() / 1000),
    var data: ReportInfo)
