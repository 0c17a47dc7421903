package search.adapter2

import android.view.View
import app.module.seeding.ui.OnPictureActionListener

/**
 * Forwards a preview tap to the hosting context only when it implements OnPictureActionListener;
 * otherwise the tap is ignored.
 */
class PictureClickListener(private val pictureId: String) : View.OnClickListener {
    override fun onClick(v: View) {
        if (v.context is OnPictureActionListener) {
            (v.context as OnPictureActionListener).onStringSelected(pictureId)
        }
    }
}
