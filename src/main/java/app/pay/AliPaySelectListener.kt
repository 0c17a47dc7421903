/*
 * Click handler in the pay dialog that marks Alipay as the chosen channel by hiding the WeChat
 * tick and showing the Alipay tick.
 */
package app.pay

import android.view.View
import android.widget.ImageView
import com.cymerio.howugo.R

class AliPaySelectListener(private val fragment: PayDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.requireView().findViewById<ImageView>(R.id.wxSelector).visibility = View.GONE
        fragment.requireView().findViewById<ImageView>(R.id.aliPaySelector).visibility = View.VISIBLE
    }
}
