/*
 * Click handler that marks WeChat Pay as chosen by showing its tick and hiding the Alipay tick.
 * pay reads this visibility to select channel 1.
 */
package app.pay

import android.view.View
import android.widget.ImageView
import com.cymerio.howugo.R

class WxPaySelectListener(private val fragment: PayDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.requireView().findViewById<ImageView>(R.id.wxSelector).visibility = View.VISIBLE
        fragment.requireView().findViewById<ImageView>(R.id.aliPaySelector).visibility = View.GONE
    }
}
