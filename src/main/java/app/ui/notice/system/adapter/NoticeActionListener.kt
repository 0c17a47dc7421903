package app.ui.notice.system.adapter

import com.cymerio.howugo.ui.notice.model.SystemMsg

/**
 * 通知消息列表的点击事件监听器
 */
interface NoticeActionListener {

    /**
     * 点击条目
     * @param notice SystemMsg
     */
    fun onItemClick(notice: SystemMsg)

    /***
     * 长按 条目
     */
    fun onItemLongClick(notice: SystemMsg);
}
