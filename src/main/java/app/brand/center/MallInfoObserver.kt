/*
 * Renders mall detail results on the brand activity. Non-null info is bound and the error view is
 * removed, while null shows the error status.
 */
package app.brand.center

import androidx.lifecycle.Observer
import app.log.LogUtils
import com.cymerio.howugo.ui.brand.BrandCenterActivity
import com.cymerio.howugo.ui.brand.model.MallInfo

class MallInfoObserver(
    private val activity: BrandCenterActivity
) : Observer<MallInfo> {
    override fun onChanged(mallInfo: MallInfo?) {
        if (mallInfo != null) {
            activity.bindMallInfo(mallInfo)
            activity.removeErrorView()
        } else {
            LogUtils.logInfo("BrandCenterActivity", "get data error..")
            activity.showErrorStatus()
        }
        // This runs for both outcomes so the pull-to-refresh indicator always stops.
        activity.mRefreshLayout.finishRefresh()
    }

}
