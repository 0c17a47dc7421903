package app.order.detail

import android.view.View

class AlipayCheckListener(private val fragment: OrderDetailsFragment) : View.OnClickListener{

    override fun onClick(v: View) {
        // Tapping the Alipay row checks aliPayRadio on the fragment.
        fragment.aliPayRadio.isChecked = true
    }
}
