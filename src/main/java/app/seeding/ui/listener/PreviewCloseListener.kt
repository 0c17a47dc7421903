/*
 * Closes the picture preview screen when the view it is attached to is tapped.
 */
package app.seeding.ui.listener

import android.view.View
import com.cymerio.seeding.ui.PicturePreviewActivity

class PreviewCloseListener(private val activity: PicturePreviewActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}
