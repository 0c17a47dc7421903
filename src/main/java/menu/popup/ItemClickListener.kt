/*
 * Click handler for one menu row. It marks the row's label as selected, reports the row's value to
 * the menu listener, and then closes the menu.
 */
package menu.popup

import android.view.View

/**
 * 功能：列表项点击监听
 */
class ItemClickListener<T>(
    private val adapter: MenuAdapter<T>,
    private val holder: MenuViewHolder,
    private val item: MenuItem<T>,
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.label.isSelected = true
        adapter.menu.listener.onItemSelected(item.value)
        adapter.menu.dismiss()
    }

}
