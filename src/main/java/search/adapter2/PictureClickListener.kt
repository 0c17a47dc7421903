package search.adapter2

import android.view.View
import app.seeding.ui.listener.OnStringSelectedListener

/**
 * Forwards a preview tap to the hosting context only when it implements OnStringSelectedListener;
 * otherwise the tap is ignored.
 */
class PictureClickListener(private val pictureId: String) : View.OnClickListener {
    override fun onClick(v: View) {
        if (v.context is OnStringSelectedListener) {
            (v.context as OnStringSelectedListener).onStringSelected(pictureId)
        }
    }
}
