/*
 * Refreshes the page when a freight result arrives. It updates the total price text, gives the
 * result to the adapter, and shows a toast when the result lists disabled SKU ids.
 */
package app.order.preview

import app.util.toast
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.repository.CalcFreightResp
import kotlinx.android.synthetic.main.fragment_preview_order.*

internal class FreightObserver(private val fragment: PreviewOrderFragment) : androidx.lifecycle.Observer<CalcFreightResp> {
    override fun onChanged(t: CalcFreightResp?) {
        // The total is read from the adapter before setFreight receives this result.
        fragment.sumPriceTv.text = fragment.viewModel.formatPriceText(fragment.adapter.getPayableAmount())
        fragment.adapter.setFreight(t)

        t?.apply {
            // A null result, or null or empty disableSkuIds, shows no toast.
            if (!disableSkuIds.isNullOrEmpty()) fragment.toast(R.string.skip_freight_product)
        }
    }
}
