/*
 * Holds the notice rows shown in the list and binds each one to a NoticeViewHolder. Pages arrive
 * through replaceNotices for a first page or appendNotices for later ones, and both redraw the
 * whole list. Each bound row loads its image with Glide and shows its time only when it starts a
 * new time group. Clicks go out through listener, which must be set for taps to have any effect.
 */
package app.ui.notice.system.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.notice.model.SystemMsg

/**
 * 通知消息列表Adapter
 */
class NoticeAdapter : RecyclerView.Adapter<NoticeViewHolder>() {

    private val notices = ArrayList<SystemMsg>()

    /**
     * The click listeners read this field when a click happens, so it can be set or swapped after
     * rows are bound. While it is null, taps do nothing and long presses are still consumed.
     */
    var listener: NoticeActionListener? = null

    override fun getItemCount() = notices.size

    fun appendNotices(noticeList: List<SystemMsg>) {
        notices.addAll(noticeList)
        notifyDataSetChanged()
    }

    fun replaceNotices(noticeList: List<SystemMsg>) {
        notices.clear()
        notices.addAll(noticeList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_system_notice, parent, false)
        return NoticeViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        val msg = notices[position]
        Glide.with(holder.itemView).load(msg.imgurl)
            .placeholder(R.drawable.placeholderfor640x640)
            .into(holder.imageView)

        val shouldShowTime = shouldShowTime(position)
        if (shouldShowTime) {
            holder.timeView.text = msg.noticeTime
            holder.timeView.visibility = View.VISIBLE
        } else {
            holder.timeView.visibility = View.GONE
        }

        holder.titleView.text = msg.title
        holder.tipView.text = msg.text

        holder.itemView.setOnLongClickListener(NoticeLongClickListener(this, msg))
        holder.itemView.setOnClickListener(NoticeClickListener(this, msg))
    }

    /**
     * 判断当前位置是否显示时间
     * 第一条，或者和上条相隔时间超过1min
     */
    private fun shouldShowTime(position: Int): Boolean {
        if (position == 0) {
            return true
        }
        val count = itemCount
        if (position in 1 until count) {
            val last = notices[position - 1]
            val current = notices[position]
            val diffSeconds = current.getDiffSeconds(last)
            // A row shows its time when getDiffSeconds against the row above returns more than 60.
            // A result of exactly 60 hides the time. Row 0 always shows it.
            if (diffSeconds > 60) {
                // 超过1分钟
                return true
            }
        }
        return false
    }
}
