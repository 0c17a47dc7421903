/*
 * Holds one system notice parsed from the server, with @Keep so its field names survive shrinking,
 * and derives a display time, time gaps and tap navigation from it.
 */
package com.cymerio.howugo.ui.notice.model

import app.time.formatRelativeTime

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import com.alibaba.android.arouter.launcher.ARouter
import app.text.empty
import app.framework.common.toast.ToastUtil
import kotlin.math.absoluteValue

@Keep
data class SystemMsg(
    val id: Int,
    val userid: String,
    val title: String,
    val text: String,
    val imgurl: String,
    val createtime: Long,
    val imglink: String = String.empty()
) {
    /**
     * createtime is treated as seconds and scaled to milliseconds, so 60 becomes 60000.
     */
    val noticeTime: CharSequence
        get() = formatRelativeTime(createtime * 1000)

    /**
     * Gives an unsigned gap in createtime units, so 100 and 40 give 60 in either order.
     */
    fun getDiffSeconds(other: SystemMsg): Int {
        return (createtime - other.createtime).absoluteValue.toInt()
    }

    fun goLink(context: Context) {
        // Checks run in order: http links open in the web route, qianxuan-prefixed text is parsed
        // as a Uri, other non-blank text is used as a route path, and blank text shows a toast.
        when {
            imglink.startsWith("http") -> {
                ARouter.getInstance().build("/web/jsbridge").withString("url", imglink)
                    .navigation(context)
            }
            imglink.startsWith("qianxuan") -> {
                ARouter.getInstance().build(Uri.parse(imglink)).navigation(context)
            }
            imglink.isNotBlank() -> {
                ARouter.getInstance().build(imglink).navigation(context)
            }
            else -> {
                ToastUtil.showMessage("暂无活动信息")
            }
        }
    }
}
