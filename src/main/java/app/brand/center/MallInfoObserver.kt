package app.brand.center

import androidx.lifecycle.Observer
import app.log.LogUtils
import com.cymerio.howugo.ui.brand.BrandCenterActivity
import com.cymerio.howugo.ui.brand.model.MallInfo

class MallInfoObserver(
    private val activity: BrandCenterActivity
) : Observer<MallInfo> {
    /**
     * A null value is what the error consumer posts when the request fails.
     */
    override fun onChanged(mallInfo: MallInfo?) {
        if (mallInfo != null) {
            BrandCenterActivity.applyMallInfo(activity, mallInfo)
            activity.removeErrorView()
        } else {
            LogUtils.logInfo("BrandCenterActivity", "get data error..")
            activity.showErrorView()
        }
        // The refresh indicator is stopped on both success and failure.
        BrandCenterActivity.getRefreshLayout(activity).a()
    }

}
