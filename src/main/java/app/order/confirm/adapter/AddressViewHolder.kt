/*
 * Holds the three text views of an address row, looked up once when the holder is built so binding
 * code can reuse them.
 */
package app.order.confirm.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val contactTv: TextView = itemView.findViewById(R.id.contactTv)
    val addressTv: TextView = itemView.findViewById(R.id.addressTv)
    val addressEmptyTv: TextView = itemView.findViewById(R.id.addressEmptyTv)
}
