/*
 * Hosts the order preview screen. It reads goods and coupon arguments, hands them to an
 * OrderConfirmAdapter, and keeps the adapter in step with PreviewOrderViewModel through the
 * observers registered in initViewModel. refreshGoods shows a loading view and asks for user
 * coupons; once a selected-coupon map arrives, ComposeCouponObserver removes that view.
 * submitOrder checks the address, freight, SKU state and pay app, then runs an RxJava chain that
 * creates and pays the order and ends in PaySuccessHandler or PayErrorHandler. Each subscription
 * goes into one CompositeDisposable, which is disposed in onDestroy.
 */
package app.order.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.appinfo.isInstall
import app.base.BaseFragment
import app.coupon.CouponListener
import app.coupon.Sku2Coupon
import app.dialog.CommonAlertDialog
import app.order.confirm.adapter.OrderConfirmAdapter
import app.order.confirm.goods.CheckoutStatusException
import app.order.confirm.goods.OrderGoodsModel
import app.pay2.PayApi
import app.pay2.PayResult
import app.util.toast
import com.cymerio.component.address.model.UserAddress
import com.cymerio.component.coupon.CouponActive
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.model.PayOrderResponse
import kotlinx.android.synthetic.main.fragment_preview_order.*

class PreviewOrderFragment : BaseFragment(), CouponListener {
    companion object {
        fun newInstance(bundle: Bundle) = PreviewOrderFragment().apply {
            arguments = bundle
        }
    }

    // lateinit and assigned in initViewModel. The observers, PreviewNavigator and the pay handlers
    // all read it, so any access before that throws.
    lateinit var viewModel: PreviewOrderViewModel
    // Replaced in readArguments from goods_list; it stays empty when that argument is missing.
    private var goodsList: List<OrderGoodsModel> = mutableListOf()
    // Filled from coupon_compose only when that key is present; otherwise it stays empty.
    private var coupons: Map<Int, CouponActive?> = emptyMap()
    // Shared state: the observers, listeners and handlers all update the page through this
    // adapter.
    val adapter = OrderConfirmAdapter()
    // Registered against the host activity in onCreate and unregistered in onDestroy.
    // buildPayRequest uses it for both payment paths.
    private val wxApi = PayApi("YOUR_WECHAT_APP_ID")
    // Disposing this in onDestroy cancels any pay chain still running, which fires
    // PayDisposeLogger.
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.fragment_preview_order

    override fun readArguments() {
        super.readArguments()
        // The list is copied before it is shared with the adapter.
        goodsList = arguments?.getParcelableArrayList<OrderGoodsModel>("goods_list")?.toMutableList() ?: mutableListOf()
        if (arguments?.containsKey("coupon_compose") == true) {
            coupons = (arguments?.getSerializable("coupon_compose") as HashMap<Int, CouponActive?>)
        }
        adapter.setGoods(goodsList)
        // PreviewNavigator receives the adapter's address, price, service and coupon-selection
        // callbacks.
        adapter.setListener(PreviewNavigator(this))
    }

    // Lets AddressObserver request freight for the same goods the adapter shows.
    fun getGoodsList(): List<OrderGoodsModel> {
        return goodsList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.register(activity!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        wxApi.unregister()
        disposables.dispose()
    }

    override fun initViewModel() {
        super.initViewModel()
        // ViewModelProviders scopes the view model to this fragment, so it survives configuration
        // changes.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this).get(PreviewOrderViewModel::class.java)
        viewModel.run {
            // With this fragment as lifecycle owner, each observer gets updates only while the
            // fragment is started and is removed when it is destroyed.
            payType.observe(this@PreviewOrderFragment, DiscountTypeObserver(this@PreviewOrderFragment))
            address.observe(this@PreviewOrderFragment, AddressObserver(this@PreviewOrderFragment))
            freight.observe(this@PreviewOrderFragment, FreightObserver(this@PreviewOrderFragment))
            couponMap.observe(this@PreviewOrderFragment, ComposeCouponObserver(this@PreviewOrderFragment))
            userCoupons.observe(this@PreviewOrderFragment, UnavailableCouponObserver(this@PreviewOrderFragment))
        }
        // Loading starts only after every observer is registered.
        refreshGoods()
    }

    fun refreshGoods() {
        // Only refreshPage, which ComposeCouponObserver calls, removes this loading view;
        // UnavailableCouponObserver does not.
        showLoading()
        viewModel.refreshUserCoupons(goodsList)
    }

    // Ends the loading state once the coupons have arrived
    fun refreshPage() {
        removeLoadingView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first total is shown from the adapter's payable amount before any freight result
        // exists.
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        sumPriceTv.text = viewModel.formatPriceText(adapter.getPayableAmount())
        payBtn.setOnClickListener(PayButtonClickListener(this))
    }

    // The checks run in a fixed order, and each failure shows a toast and returns. First a missing
    // address. Next, no freight result yet, which also starts a freight load. Then disabled SKUs.
    // Last, payType 1 when the checked app is not installed: this switches the adapter to pay
    // method 2, so the next tap goes down the aliPay path.
    fun submitOrder(payType: Int) {
        if (adapter.getAddressProtoStr().isEmpty()) {
            toast(R.string.order_no_address)
            return
        }
        if (viewModel.freight.value == null) {
            // 计算运费中
            viewModel.loadFreight(goodsList)
            toast(R.string.request_freight)
            return
        }
        if (adapter.hasDisabledSkus()) {
            toast(R.string.discount_toast_text_gray)
            return
        }
        if (!context!!.isInstall("com.tencent.mm") && payType == 1) {
            toast(R.string.pay_wechat_hint)
            adapter.setPayMethod(2)
            return
        }

        // The code is captured before the order runs and is later used by PaySuccessHandler to
        // decide on the statistic report.
        val couponCode = adapter.getAgreementText()
        val createReq = adapter.buildCreateOrderReq()
        // PaySuccessHandler or PayErrorHandler, whichever runs, closes this dialog.
        showProgressDialog()
        // The chain is subscribed on the io scheduler and delivers results on the main thread,
        // where the handlers update views and start activities.
        val disposable = viewModel.createOrderAndPay(createReq, payType)
            .flatMap(PayRequestMapper(this, payType))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnDispose(PayDisposeLogger)
            .subscribe(PaySuccessHandler(this, payType, couponCode), PayErrorHandler(this, payType))
        disposables.add(disposable)
    }

    // Called by PayErrorHandler for a CheckoutStatusException. It shows the invalid-coupon reason
    // only when the exception lists coupons, and it always passes the exception's SKU statuses to
    // the adapter.
    fun forwardError(e: CheckoutStatusException) {
        if (e.coupons.isNotEmpty()) {
            toast(e.getInvalidCouponReason(context!!))
        }
        adapter.setSkuStatuses(e.skus)
    }

    // PayRequestMapper passes true here only for payType 1.
    fun buildPayRequest(wxPay: Boolean, response: PayOrderResponse): io.reactivex.ObservableSource<PayResult> = if (wxPay) {
        wxApi.wxPay(response.getWxPayParam())
    } else {
        wxApi.aliPay(response.getAliPayParam())
    }

    // With disabled SKUs the screen closes at once. Otherwise a confirm dialog asks first: "no"
    // only dismisses it, and "yes" finishes the screen through ExitDialogListener.
    override fun goBack() {
        if (adapter.hasDisabledSkus()) {
            activity?.finish()
        } else {
            CommonAlertDialog.Builder(context!!).apply {
                setMessage(R.string.leaving_cancel)
                setTitle(R.string.leaving)
                setNegativeButton(R.string.no, null)
                setPositiveButton(R.string.yes, ExitDialogListener(this@PreviewOrderFragment))
            }.create().show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10, sent by PreviewNavigator.onAddressChanged, is handled. A cancelled
        // pick or a missing key_data leaves the address as it was. A new address goes through the
        // view model, so AddressObserver can update the adapter and reload freight.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<UserAddress>("key_data")?.let { viewModel.setAddress(it) }
        }
    }

    // CouponListener callback that forwards per-SKU coupon choices to the view model.
    override fun onSkuCouponsChanged(skuList: List<Sku2Coupon>) {
        viewModel.updateCouponsBySku(skuList)
    }
}
