/*
 * Fills the goods detail screen each time the details LiveData emits. Images and video go to the
 * image adapter, the indicator is bound to the pager, and the price, name, size and service texts
 * are set. It also updates the mall images, clears the error view and refreshes the newcomer
 * state. A null response shows the error view in statusLayout instead.
 */
package app.goods.detail.observers

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import com.cymerio.howugo.ui.goods.model.GoodsDetailsResp
import app.log.LogUtils

class GoodsDetailsObserver(private val activity: GoodsDetailsActivity) : Observer<GoodsDetailsResp> {
    override fun onChanged(resp: GoodsDetailsResp?) {
        if (resp != null) {
            LogUtils.instance.logInfo("GoodsDetailsActivity", "get goods ${resp.spuinfo}")
            activity.mImageAdapter.setData(resp.spuinfo.goodsImgList, resp.spuinfo.videourl)
            activity.mIndicator.setViewPager(activity.mViewPager)
            activity.mPriceTv.text = resp.getLowPrice()
            activity.mNameTv.text = resp.spuinfo.name
            activity.mCommoditySizeTv.text = resp.getCommoditySize()
            activity.mServiceTv.text = resp.getService()
            if (activity.mServiceTv.text.isBlank()) {
                activity.mRlGoodsServer.visibility = View.GONE
            }
            activity.updateMall(resp.spuinfo.detailsImgList)
            activity.mViewModel.loadGoodsDetails(activity.goodsId, activity.recData)
            activity.removeErrorView()
            activity.price = resp.getGoodsLowPrice()
            // The newcomerEnabled flag set here decides whether the buy buttons load coupons first
            // or call buyNow directly.
            activity.newcomerEnabled = resp.spuinfo.isNewcomerGoods()
            activity.refreshNewcomerState()
        } else {
            activity.showErrorStatus(activity.findViewById<FrameLayout>(R.id.statusLayout))
        }
    }
}
