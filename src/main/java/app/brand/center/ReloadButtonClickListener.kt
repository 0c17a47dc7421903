/*
 * Opens the activity's share dialog on click, ignoring which view was tapped.
 */
package app.brand.center

import android.view.View
import com.cymerio.howugo.ui.brand.BrandCenterActivity

class ReloadButtonClickListener(
    private val activity: BrandCenterActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showShareDialog()
    }

}
