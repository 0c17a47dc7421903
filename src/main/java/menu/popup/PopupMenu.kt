/*
 * Builds and shows a full-screen popup list for the given items, and keeps the current window so
 * it can be checked and closed. show inflates a layout, wraps it in an AnimatedPopupWindow, fills
 * its RecyclerView through MenuAdapter, and fades in one view. Row clicks and clicks on the
 * inflated root both call dismiss. That closes the window, and the window's dismiss then calls
 * listener.onDismiss.
 */
package menu.popup

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.R

class PopupMenu<T>(val items: List<MenuItem<T>>, val listener: MenuListener<T>, val tag: String) {

    /**
     * Null until show is first called. Each later show replaces it with a new window.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Returns false before any show.
     */
    fun isShowing() = popupWindow?.isShowing ?: false

    @SuppressLint("InflateParams")
    fun show(anchor: View) {
        val presentView = LayoutInflater
            .from(anchor.context)
            .inflate(2131492939, null)
        val alphaTarget = presentView.findViewById<View>(2131296931)
        popupWindow = AnimatedPopupWindow(
            this,
            alphaTarget,
            presentView,
            presentView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
        )
        // A click anywhere on the inflated root closes the menu.
        presentView.setOnClickListener(DismissClickListener(this))

        val recyclerView: RecyclerView = presentView.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(anchor.context)
        //添加分割线
        val divider = DividerItemDecoration(anchor.context, DividerItemDecoration.VERTICAL)
        // The !! operator throws if this drawable cannot be found.
        val drawable = ContextCompat.getDrawable(presentView.context, 2131231354)!!
        divider.setDrawable(drawable)
        recyclerView.addItemDecoration(divider)


        recyclerView.adapter = MenuAdapter(this)

        popupWindow?.isOutsideTouchable = false
        popupWindow?.isFocusable = false
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        popupWindow?.showAsDropDown(anchor)

        // Once the window is shown, alphaTarget fades from fully transparent to fully opaque over
        // 500 ms.
        val popupAnimator = ObjectAnimator.ofFloat(alphaTarget, "alpha", 0f, 1f).apply {
            duration = 500
        }
        popupAnimator.start()
    }

    fun dismiss() {
        // Does nothing before show. Otherwise AnimatedPopupWindow.dismiss also calls
        // listener.onDismiss.
        popupWindow?.dismiss()
    }

}
