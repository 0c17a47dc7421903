/*
 * Forwards a row tap to the adapter's current listener, along with the message captured when the
 * row was bound.
 */
package app.ui.notice.system.adapter

import android.view.View
import com.cymerio.howugo.ui.notice.model.SystemMsg

class NoticeClickListener(
    private val adapter: NoticeAdapter,
    private val msg: SystemMsg
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener?.onItemClick(msg)
    }
}
