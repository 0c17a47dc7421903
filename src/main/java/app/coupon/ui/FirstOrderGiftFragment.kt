/*
 * Shows first-order gift coupons that are decoded from a JSON string in the fragment arguments.
 * readArguments stores the string. initView sets up the list, parses the string into
 * FirstOrderGift and gives its coupons to the adapter.
 */
package app.coupon.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.coupon.adapter.FirstOrderCouponAdapter
import app.json.JsonHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.coupon.R
import com.cymerio.coupon.model.FirstOrderGift

/**
 * Registers the fragment with the router under this path, so it can be built by path.
 */
@Route(path = "/coupon/firstOrderGift")
class FirstOrderGiftFragment:BaseFragment() {
    companion object

    private val adapter = FirstOrderCouponAdapter()

    private var payLoad: String? = ""

    override fun readArguments() {
        super.readArguments()
        // This yields null when there are no arguments and an empty string when the key is
        // missing; in both cases initView leaves the list empty.
        payLoad = arguments?.getString("couponPayLoad", "")
    }

    override fun initView(rootView: View) {
        super.initView(rootView)

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rvFirstCouponList)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        if(payLoad.isNullOrEmpty()){
            return
        }
        val gift = JsonHelper.instance.fromJson(payLoad!!, FirstOrderGift::class.java)
        if (!gift.allCouponList.isNullOrEmpty()) {
            adapter.setCoupons(gift.allCouponList)
        }
    }

    override fun getLayoutId() = R.layout.fragment_first_coupon
}
