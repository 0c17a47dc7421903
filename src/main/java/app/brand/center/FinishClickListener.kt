/*
 * Closes the brand center activity when clicked, whichever view fired it.
 */
package app.brand.center

import android.view.View
import com.cymerio.howugo.ui.brand.BrandCenterActivity

class FinishClickListener(
    private val activity: BrandCenterActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
