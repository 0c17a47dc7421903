package app.gather.listener

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.gather.GatherGoodsActivity

/**
 * 描述:刷新结果监听
 * @ClassName RefreshStateObserver
 */
class RefreshStateObserver(private val activity: GatherGoodsActivity) : Observer<Boolean> {
    /**
     * Removes the error view and the loading bar on any emitted value, including false or null,
     * then ends the pull-to-refresh and load-more animations.
     */
    override fun onChanged(value: Boolean?) {
        activity.removeErrorView()
        activity.mRefreshLayout.finishRefresh()
        activity.mRefreshLayout.finishLoadMore()
    }
}
