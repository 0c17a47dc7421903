/*
 * Reserves room after each item in getItemOffsets and paints the divider into that room in onDraw.
 * Both methods must agree on the divider's size and on which items are skipped.
 */
package app.ui.ext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A divider drawn after each item (below it for VERTICAL, to its right for HORIZONTAL), like
 * androidx's DividerItemDecoration; setDrawLast(false) leaves the last item without one.
 */
class DividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    /**
     * Starts from the theme's android:listDivider; if the theme has none, it stays null and
     * nothing is drawn or reserved until setDrawable.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }
    private var drawLast = true
    private val bounds = Rect()

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    fun setDrawLast(drawLast: Boolean) {
        this.drawLast = drawLast
    }

    /**
     * When drawLast is off, only the item at the adapter's last position is skipped; views are
     * matched by adapter position, not by child index.
     */
    private fun skips(parent: RecyclerView, view: View): Boolean =
        !drawLast && parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (skips(parent, child)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == LinearLayout.VERTICAL) {
                // Adds the child's translation so the divider moves with item animations. For
                // example, a decorated bottom of 200 with a 2 px divider paints rows 198 to 200,
                // the gap getItemOffsets reserved.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + child.translationX.roundToInt()
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        if (divider == null || skips(parent, view)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }
}
