/*
 * RecyclerView adapter that shows one row for each entry of the menu's items list, in list order.
 */
package menu.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MenuAdapter<T>(val menu: PopupMenu<T>) : RecyclerView.Adapter<MenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(2131493142, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = menu.items[position]
        holder.label.text = item.title
        // Each bind sets selection from item.selected, so a recycled view loses any state left by
        // an earlier click.
        holder.label.isSelected = item.selected
        // A new listener is set on every bind because holders are reused for other positions. It
        // captures the item for this position.
        holder.itemView.setOnClickListener(ItemClickListener(this, holder, item))
    }

    override fun getItemCount() = menu.items.size

}
