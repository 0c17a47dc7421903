package app.im.event

/**
 * im登录事件
 */
data class IMLoginEvent(val id: String)
