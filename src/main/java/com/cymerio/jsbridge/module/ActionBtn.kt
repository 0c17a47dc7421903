/*
 * Describes a right-side action bar button. The drawable is looked up by the name suffix in
 * resIcon, and the function name is turned into a javascript: URL that calls that window function
 * on click.
 */
package com.cymerio.jsbridge.module

import android.content.Context
import androidx.annotation.Keep
import app.util.getDrawableId

@Keep
data class ActionBtn(
    /**
     * 图标对应的资源名称，对应本地资源 ic_web_nav_『resIcon』
     */
    val resIcon: String?,
    /**
     * 按钮点击时对应的js函数名称
     */
    val func: String? = "onClickRightBar"
) {

    /** js 点击事件 */
    val jsFunction: String
        get() {
            // A null or empty func falls back to onClickRightBar.
            if (func.isNullOrEmpty()) {
                return "javascript:window.onClickRightBar()"
            }
            return "javascript:window.$func()"
        }

    /** 获取本地图标的资源 id，没有图标时返回 0 */
    fun getDrawableId(context: Context): Int =
        if (!resIcon.isNullOrEmpty()) {
            context.getDrawableId("ic_web_nav_$resIcon")
        } else 0
}
