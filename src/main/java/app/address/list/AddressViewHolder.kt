/*
 * Holds the views of one address row, looked up once when the holder is made so that binding can
 * reuse them.
 */
package app.address.list

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.address.R

class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each field is non-null, so a row layout that lacks any of these ids makes construction
     * throw.
     */
    val deleteBtn: View = itemView.findViewById(R.id.del_btn)
    val addressText: TextView = itemView.findViewById(R.id.addressTv)
    val contactText: TextView = itemView.findViewById(R.id.contact_tv)
    val defaultCheck: CheckBox = itemView.findViewById(R.id.default_chk)
    val useBtn: TextView = itemView.findViewById(R.id.use_btn)
    val editBtn: View = itemView.findViewById(R.id.edit_btn)
}
