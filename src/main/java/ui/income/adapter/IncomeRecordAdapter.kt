/*
 * Shows a list of income records followed by one footer row in a RecyclerView. Callers replace the
 * list with setRecords or add a page with appendRecords, and both redraw the whole list.
 * getItemViewType splits positions into type 0 for records and type 1 for the footer.
 * onCreateViewHolder and onBindViewHolder pick the layout and holder from that type. The footer's
 * visibility follows footerVisible at the time the footer is bound.
 */
package ui.income.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymerio.howugo.R
import ui.income.model.IncomeRecord

class IncomeRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val records = ArrayList<IncomeRecord>()

    /**
     * Read only in onBindViewHolder, so a change shows only after a notify call rebinds the
     * footer.
     */
    var footerVisible = false

    /**
     * Replaces every row and redraws the whole list, footer included.
     */
    fun setRecords(incomeRecordList: List<IncomeRecord>) {
        this.records.clear()
        this.records.addAll(incomeRecordList)
        notifyDataSetChanged()
    }

    // one extra footer row after the records, none when the list is empty
    override fun getItemCount(): Int {
        return when (records.size) {
            0 -> 0
            else -> records.size + 1
        }
    }

    /**
     * Example: with 3 records, positions 0 to 2 are type 0 and position 3, the footer, is type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < records.size -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            // The cast holds because onCreateViewHolder always builds a RecordViewHolder for type
            // 0.
            bindRecord(holder as RecordViewHolder, position)
        } else {
            // GONE rather than INVISIBLE, so a hidden footer takes no space.
            holder.itemView.visibility = if (footerVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.income_record_item, parent, false)
                RecordViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.footer_tip_layout, parent, false)
                FooterHolder(itemView)
            }
        }
    }

    /**
     * Unlike setRecords, this keeps the existing rows, and records already in the list are added
     * again.
     */
    fun appendRecords(incomeRecordList: List<IncomeRecord>) {
        this.records.addAll(incomeRecordList)
        notifyDataSetChanged()
    }

    fun bindRecord(holder: RecordViewHolder, position: Int) {
        val record = records[position]
        // Shows the default avatar drawable while the image loads.
        Glide.with(holder.avatarImg)
                .load(record.avatar)
                .placeholder(R.drawable.account_ico_img_default)
                .into(holder.avatarImg)

        holder.detailView.text = record.recordDetail

        holder.titleView.text = record.recordTitle

        holder.plusView.text = record.incomeVal

        holder.orderStateView.text = record.orderState

        // A new listener on each bind, so a recycled view opens this row's order and not the one
        // it showed before.
        holder.itemView.setOnClickListener(OrderClickListener(record))
    }
}
