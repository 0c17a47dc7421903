/*
 * Hides the income list's tip banner when its close button is clicked, so it needs the fragment's
 * view to exist.
 */
package app.income.ui

import android.view.View
import android.widget.FrameLayout
import com.cymerio.howugo.R

internal class CloseTipClickListener(private val fragment: IncomeListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireView().findViewById<FrameLayout>(R.id.tipTv).visibility = View.GONE
    }
}
