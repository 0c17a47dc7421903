/*
 * Clips the wrapped view to a rounded rectangle with the given corner radius.
 */
package app.ui.ext

import android.view.View

class ClipOutlineHelper(
        private val mView: View
) {
    fun applyRoundOutline(radius: Float) {
        mView.clipToOutline = true
        mView.outlineProvider = RoundRectOutlineProvider(radius)
    }
}
