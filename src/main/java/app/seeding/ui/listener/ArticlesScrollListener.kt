/*
 * Hides the activity's send button while the list scrolls and shows it again once scrolling stops.
 */
package app.seeding.ui.listener

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.SeedingArticlesActivity

class ArticlesScrollListener(val activity: SeedingArticlesActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Any state other than idle, whether dragging or settling, hides the button, so it
        // reappears only after the list has fully stopped.
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.findViewById<ImageView>(R.id.sendBtn).visibility = View.VISIBLE
        } else {
            activity.findViewById<ImageView>(R.id.sendBtn).visibility = View.GONE
        }
    }
}
