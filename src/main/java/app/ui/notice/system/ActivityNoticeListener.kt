/*
 * Routes a tap on a notice row to that message's own goLink with the hosting activity. A long
 * press is only logged and does nothing else.
 */
package app.ui.notice.system

import app.log.LogUtils
import app.ui.notice.system.adapter.NoticeActionListener
import com.cymerio.howugo.ui.notice.SystemNoticeActivity
import com.cymerio.howugo.ui.notice.model.SystemMsg

/**
 * 通知消息列表点击事件监听器
 */
class ActivityNoticeListener(
    private val activity: SystemNoticeActivity
) : NoticeActionListener {

    override fun onItemClick(notice: SystemMsg) {
        LogUtils.logInfo("SystemNoticeActivity", "onClick ")
        notice.goLink(activity)
    }

    override fun onItemLongClick(notice: SystemMsg) {
        LogUtils.logInfo("SystemNoticeActivity", "onLongClick ")
    }
}
