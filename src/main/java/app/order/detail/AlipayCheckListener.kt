package app.order.detail

import android.view.View

class AlipayCheckListener(private val fragment: OrderDetailsFragment) : View.OnClickListener{

    override fun onClick(v: View) {
        // Tapping this row checks wxPayRadio on the fragment.
        fragment.wxPayRadio.isChecked = true
    }
}
