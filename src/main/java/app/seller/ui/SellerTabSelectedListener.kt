/*
 * Styles the seller page's tabs through a custom TextView. The selected tab gets large, bold,
 * primary-coloured text with its trailing count shrunk. Unselected tabs get plain, smaller,
 * lighter text. Both styles rebuild the text from the tab's title, so they follow whatever the
 * pager supplies.
 */
package app.seller.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.cymerio.howugo.ui.seller.SellerCenterActivity
import com.tencent.qcloud.tim.uikit.R
import app.util.getSupportColor

class SellerTabSelectedListener(val activity:SellerCenterActivity) :TabLayout.OnTabSelectedListener{
    override fun onTabReselected(tab: TabLayout.Tab) {
        // Reselecting reapplies the selected style, so a title whose count has changed is
        // restyled.
        onTabSelected(tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The custom view is inflated once per tab, by whichever callback reaches it first, and it
        // must be a TextView for the cast below.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.cust_tab_center)
        }
        val selectTv = tab.customView as TextView
        selectTv.textSize = 20f
        selectTv.setTextColor(activity.baseContext.getSupportColor(R.color.colorPrimary))
        selectTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        val spanSize = 15
        val spanWord = SpannableString(tab.text.toString())
        // shrink the count after the first space
        if (spanWord.indexOf(" ") != -1) {
            val span = AbsoluteSizeSpan(spanSize, true)
            // For a title such as "Name 12", the span runs from index 4 to 7 and draws " 12" at
            // 15dp, while the name stays at 20sp.
            spanWord.setSpan(span, spanWord.indexOf(" "), spanWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        selectTv.text = spanWord
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.cust_tab_center)
        }
        val unSelectTv = tab.customView as TextView
        unSelectTv.textSize = 15f
        unSelectTv.setTextColor(activity.baseContext.getSupportColor(R.color.textColorLight))
        unSelectTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // Setting a plain String drops the size span left over from selection.
        unSelectTv.text = tab.text.toString()
    }

}
