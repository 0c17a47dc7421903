package app.gather.listener

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.gather.GatherGoodsActivity

/**
 * 描述:刷新结果监听
 * @ClassName RefreshStateObserver
 */
class RefreshStateObserver<T>(private val activity: GatherGoodsActivity) : Observer<Boolean> {
    /**
     * Reloads on any emitted value, including false or null, then ends the pull-to-refresh
     * animation.
     */
    override fun a(value: Boolean?) {
        activity.reloadGoods()
        activity.mRefreshLayout.finishRefresh()
    }
}
