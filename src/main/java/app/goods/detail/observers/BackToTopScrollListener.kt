/*
 * Watches scroll-state changes on the detail list and reveals the to-top button once the first
 * visible item is past position 0. Each time, it attaches a new BackToTopClickListener bound to
 * this listener and the list.
 */
package app.goods.detail.observers

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

/**
 * Shows the back-to-top button whenever scrolling settles with the first item out of view.
 */
class BackToTopScrollListener(val activity: GoodsDetailsActivity, val items: List<Any?>) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The cast requires a LinearLayoutManager. The button is only ever shown here; the click
        // listener and AppBarOffsetListener are what hide it.
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            activity.findViewById<ImageView>(R.id.btnToTop).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.btnToTop).setOnClickListener(BackToTopClickListener(this,recyclerView))
        }
    }

}
