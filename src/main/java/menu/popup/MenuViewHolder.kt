/*
 * Holds one menu row and keeps its label TextView, looked up once when the holder is created.
 */
package menu.popup

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val label: TextView = itemView.findViewById(2131296934)

}
