/*
 * Turns clicks on tab views into container calls, reading the tab's position from its view tag.
 */
package app.client.widget.tab

import android.view.View
import com.cymerio.ui.outline.TabContainer

/**
 * A click on a tab selects it; a double click tells the container's listener that the tab was
 * selected again. Clicks on children that are not tabs (no index tag) do nothing.
 */
class TabClickListener(private val container: TabContainer) : TabContainer.DoubleClickListener() {

    override fun onSingleClick(view: View) {
        val index = view.tag as? Int ?: return
        container.selectTab(index)
    }

    override fun onDoubleClick(view: View) {
        val index = view.tag as? Int ?: return
        // Skips selectTab, so a repeat tap only notifies; nothing happens when no listener is set.
        TabContainer.getTabChangeListener(container)?.onTabSelected(index)
    }
}
