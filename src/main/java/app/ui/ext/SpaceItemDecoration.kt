/*
 * Splits `spacing` among the columns so every gap comes out equal, even though each item gets its
 * own left and right offsets.
 */
package app.ui.ext

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Equal gaps of `spacing` px between the items of a grid with spanCount columns; includeEdge puts the
 * gap on the outer edges too, and verticalSpacing puts it between rows.
 */
class SpaceItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val verticalSpacing: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // in a staggered grid an item's column is its span index, not its position
        val column = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: position % spanCount
        if (includeEdge) {
            // With 3 columns and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right 10,
            // 20, 30, so inner gaps are 10+20 = 30 and both edges are 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (verticalSpacing) {
                if (position < spanCount) outRect.top = spacing
                outRect.bottom = spacing
            }
        } else {
            // Without edges the same case gives left 0, 10, 20 and right 20, 10, 0: gaps of 30 and
            // edges of 0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (verticalSpacing && position >= spanCount) outRect.top = spacing
        }
    }
}
