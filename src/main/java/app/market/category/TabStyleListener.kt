/*
 * Styles tab titles by selection state: the selected title is bold at size 18 and marked selected,
 * while the others are normal at size 16. Reselecting a tab applies the selected style again.
 */
package app.market.category

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.cymerio.howugo.R

class TabStyleListener : OnTabSelectedListener {
    override fun onTabSelected(tab: Tab) {
        // Tabs without a custom view are left unstyled; a custom view must contain tvTitle, or the
        // text view access fails.
        if (tab.customView != null) {
            val textView = tab.customView!!.findViewById<TextView>(R.id.tvTitle)
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.textSize = 18f
            textView.isSelected = true
        }
    }

    override fun onTabUnselected(tab: Tab) {
        if (tab.customView != null) {
            val textView = tab.customView!!.findViewById<TextView>(R.id.tvTitle)
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.textSize = 16f
            textView.isSelected = false
        }
    }

    override fun onTabReselected(tab: Tab) {
        // Lets an already selected tab get the bold style back after its custom view has been
        // replaced.
        onTabSelected(tab)
    }
}
