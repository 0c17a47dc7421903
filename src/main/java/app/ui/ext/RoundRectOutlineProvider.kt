package app.ui.ext

import android.annotation.TargetApi
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline and ViewOutlineProvider need API 21. The one radius applies to all four corners.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class RoundRectOutlineProvider(
        val radius: Float
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        // The rectangle starts at the view's origin, and its right and bottom edges are taken from
        // view.width and view.height.
        outline.setRoundRect(Rect(0, 0, view.width, view.height), radius)
    }
}
