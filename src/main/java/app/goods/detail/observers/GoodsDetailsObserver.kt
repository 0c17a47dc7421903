package app.goods.detail.observers

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import com.cymerio.howugo.ui.goods.model.GoodsDetailsResp
import app.log.LogUtils

/**
 * Fills the details screen when goods details arrive, or shows the error view on a null response.
 */
class GoodsDetailsObserver(private val activity: GoodsDetailsActivity) : Observer<GoodsDetailsResp> {
    override fun onChanged(resp: GoodsDetailsResp?) {
        if (resp != null) {
            LogUtils.instance.logInfo("GoodsDetailsActivity", "get goods ${resp.spuinfo}")
            activity.imageAdapter.setData(resp.spuinfo.getGoodsImgList(), resp.spuinfo.videourl)
            // The indicator is bound after the adapter receives its images so it reflects the new
            // page count.
            activity.indicator.setViewPager(activity.viewPager)
            activity.priceTv.text = resp.getLowPrice()
            activity.nameTv.text = resp.spuinfo.name
            activity.commoditySizeTv.text = resp.getCommoditySize()
            activity.mServiceTv.text = resp.getService()
            // The service row is hidden when the service text is blank; it is never shown again
            // here.
            if (activity.mServiceTv.text.isBlank()) {
                activity.goodsServerLayout.visibility = View.GONE
            }
            activity.invokeUpdateMall(resp.spuinfo.detailsImgList)
            // Loads the follow-up data for the same goods id once the main details have arrived.
            activity.goodsViewModel.loadGoodsDetails(activity.goodsId, activity.recData)
            activity.removeErrorView()
            activity.setPrice(resp.getGoodsLowPrice())
            // The newcomer flag is set before refreshing so the refresh uses this goods' value.
            activity.invokeSetNewcomerEnabled(resp.spuinfo.isNewcomerGoods)
            activity.invokeRefreshNewcomer()
        } else {
            activity.showErrorView(activity.findViewById<FrameLayout>(R.id.statusLayout))
        }
    }
}
