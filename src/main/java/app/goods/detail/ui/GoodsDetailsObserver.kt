/*
 * Reacts to a loaded GoodsDetailsResp by dismissing the page's loading dialog, then either storing
 * and rendering the specs or calling showError when the value is null.
 */
package app.goods.detail.ui

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.model.GoodsDetailsResp

class GoodsDetailsObserver(private val page: SpecificationDialogFragment) : Observer<GoodsDetailsResp> {

    override fun onChanged(resp: GoodsDetailsResp?) {
        page.dismissLoadingDialog()
        if (resp != null) {
            page.goodsDetails = resp
            // requireView throws if the fragment currently has no view.
            val container = page.requireView().findViewById<LinearLayout>(R.id.container)
            page.renderSpecs(resp, container)
        } else {
            page.showError()
        }
    }
}
