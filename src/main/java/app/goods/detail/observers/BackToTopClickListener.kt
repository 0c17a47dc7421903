/*
 * Returns the list and the app bar to their top state and hides the to-top button.
 * BackToTopScrollListener attaches it and supplies the activity through itself.
 */
package app.goods.detail.observers

import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.cymerio.howugo.R

class BackToTopClickListener(private val holder: BackToTopScrollListener,private val recyclerView: RecyclerView) : View.OnClickListener {

    override fun onClick(v: View) {
        recyclerView.scrollToPosition(0)
        val appBarLayout = holder.activity.findViewById<AppBarLayout>(R.id.appBarLayout)
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        // Scrolling the RecyclerView alone does not re-expand a collapsed app bar, so the
        // AppBarLayout.Behavior offset is also reset to 0. This is skipped when another behavior
        // is used or the bar is already at 0.
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.setTopAndBottomOffset(0)
            }
        }
        holder.activity.findViewById<ImageView>(R.id.btnToTop).visibility = View.GONE
    }

}
