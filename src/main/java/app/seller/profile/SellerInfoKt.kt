/*
 * Builds one summary line from the active and bill timestamps, putting an unknown placeholder
 * where a timestamp is blank.
 */
package app.seller.profile

import app.text.longValue

import com.cymerio.howugo.ui.seller.model.SellerBaseInfo

fun SellerBaseInfo.getSellerInfo(): CharSequence {
    val activeTime = if (activetime.isBlank()) {
        "未知"
    } else {
        getTime(activetime.longValue())
    }
    val createTime = if (billtime.isBlank()) {
        "未知"
    } else {
        getTime(billtime.longValue())
    }

    return "${activeTime}活跃 | ${createTime}开单"
}
