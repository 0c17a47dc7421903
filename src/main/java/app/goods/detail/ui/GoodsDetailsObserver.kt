package app.goods.detail.ui

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.model.GoodsDetailsResp

/**
 * Receives the goods detail response for the page; a null response shows the error state instead
 * of rendering.
 */
class GoodsDetailsObserver(private val page: AddressDeleteAction) : Observer<GoodsDetailsResp> {

    override fun onChanged(resp: GoodsDetailsResp?) {
        // Loading is hidden first so it goes away on both the success and the error path.
        AddressDeleteAction.hideLoading(page)
        if (resp != null) {
            AddressDeleteAction.bindData(page, resp)
            val container = page.findViewById<LinearLayout>(R.id.container)
            AddressDeleteAction.renderGoods(page, resp, container)
        } else {
            page.showError()
        }
    }
}
