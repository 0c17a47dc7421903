/*
 * Handles the adapter's action callbacks for the preview page. It opens the address picker, the
 * service dialog and the coupon selector, and updates the price and discount labels. It reads the
 * fragment's viewModel and synthetic views directly, so callbacks must not fire before
 * initViewModel and view creation have run.
 */
package app.order.preview

import android.view.View
import app.coupon.formatAmount
import app.base.BaseDialogFragment
import app.order.confirm.adapter.PreviewActionListener
import app.service.dialog.ServiceDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.address.model.UserAddress
import com.cymerio.howugo.R
import kotlinx.android.synthetic.main.fragment_preview_order.*

internal class PreviewNavigator(private val fragment: PreviewOrderFragment) : PreviewActionListener {

    override fun onAddressChanged(address: UserAddress?) {
        // Request code 10 is the one PreviewOrderFragment.onActivityResult matches to read the
        // chosen address from key_data. The current address, if any, goes out as key_use.
        ARouter.getInstance().build("/address/list")
            .withBoolean("key_select", true)
            .apply { address?.let { withParcelable("key_use", it) } }
            .navigation(fragment.activity, 10)
    }

    // The argument is formatted as the total price text, through the same call the fragment makes
    // with adapter.getPayableAmount().
    override fun onPayTypeChanged(payType: Int) {
        // Every caller passes the payable amount here, not a pay type code.
        fragment.sumPriceTv.text = fragment.viewModel.formatPriceText(payType)
        val discountMoney = fragment.adapter.totalCouponMoney()
        // A coupon total of zero or less hides the discount label, but its text is still updated.
        fragment.discountTv.visibility = if (discountMoney > 0) View.VISIBLE else View.GONE
        fragment.discountTv.text = fragment.getString(R.string.citrus_coupon_price, discountMoney.formatAmount())
    }

    override fun onServiceTagsChanged(serviceList: List<String>) {
        ServiceDialogFragment.newInstance(serviceList).show(fragment.fragmentManager)
    }

    // Opens the coupon-selection dialog with copies of the view model's coupon list and the
    // adapter's goods list. The dialog is shown through the child fragment manager.
    override fun onSubmit() {
        val dialog: BaseDialogFragment = ARouter.getInstance().build("/coupon/select")
            .withParcelableArrayList("couponList", ArrayList(fragment.viewModel.couponList))
            .withParcelableArrayList("skuList", ArrayList(fragment.adapter.buildGoodsList()))
            .navigation() as BaseDialogFragment
        dialog.show(fragment.childFragmentManager, null)
    }
}
