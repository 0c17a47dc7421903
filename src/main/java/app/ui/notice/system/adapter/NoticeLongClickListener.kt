/*
 * Forwards a long press to the adapter's listener. Returning true marks the press as consumed, so
 * no plain click follows it.
 */
package app.ui.notice.system.adapter

import android.view.View
import com.cymerio.howugo.ui.notice.model.SystemMsg

class NoticeLongClickListener(
    private val adapter: NoticeAdapter,
    private val msg: SystemMsg
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        adapter.listener?.onItemLongClick(msg)
        return true
    }
}
