/*
 * A PopupWindow that, on dismiss, starts a 200 ms alpha animation on alphaTarget, closes the
 * window, and then tells the owning menu's listener through onDismiss.
 */
package menu.popup

import android.animation.ObjectAnimator
import android.view.View
import android.widget.PopupWindow

class AnimatedPopupWindow<T>(
    private val menu: PopupMenu<T>,
    private val alphaTarget: View,
    private val rootView: View,
    contentView: View,
    width: Int,
    height: Int,
) : PopupWindow(contentView, width, height) {

    override fun dismiss() {
        val popupAnimator = ObjectAnimator.ofFloat(alphaTarget, "alpha", 0f, 1f).apply {
            duration = 200
        }
        popupAnimator.start()
        super.dismiss()
        // Runs after super.dismiss, so the listener is called once the window is closed.
        menu.listener.onDismiss()
    }
}
