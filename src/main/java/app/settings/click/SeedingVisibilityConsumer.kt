/*
 * Shows the seeding entry row when the result reports success and removes it otherwise.
 */
package app.settings.click

import android.view.View
import android.widget.RelativeLayout
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.settings.SettingsActivity
import com.cymerio.http.CommonResult
import io.reactivex.functions.Consumer

/**
 * 设置种草入口隐藏显示
 */
class SeedingVisibilityConsumer(val activity: SettingsActivity) : Consumer<CommonResult> {

    override fun accept(result: CommonResult) {
        if (result.isSuccess) {
            activity.findViewById<RelativeLayout>(R.id.seedingLayout).visibility = View.VISIBLE
        } else {
            // The code uses GONE rather than INVISIBLE, so a failed check also frees the row's
            // space in the layout.
            activity.findViewById<RelativeLayout>(R.id.seedingLayout).visibility = View.GONE
        }
    }
}
