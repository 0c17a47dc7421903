/*
 * Holds the footer row; the adapters only toggle its visibility.
 */
package app.agent.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
