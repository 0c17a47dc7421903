/*
 * Holds one seller row's views, looked up once; the contact text view serves as the invite button.
 */
package app.agent.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class SellerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val avatarImage: ImageView = itemView.findViewById(R.id.avatarImg)
    val nameText: TextView = itemView.findViewById(R.id.nickTv)
    val contactText: TextView = itemView.findViewById(R.id.contactTv)
}
