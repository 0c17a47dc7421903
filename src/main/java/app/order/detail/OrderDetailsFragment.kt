/*
 * Shows one order's details and, while the order is pending payment, lets the user change the pay
 * method and the delivery address. The arguments carry an orderId and an optional outTradeNo.
 * loadOrder runs on view creation, on refresh and on order events, and either queries the pay
 * result or loads the order through OrderDetailsViewModel. The view model's pay-type, order and
 * address LiveData go to observer classes that are given this fragment. The internal bind methods
 * write an Order into views they look up on requireView() each time, so they need a live view. A
 * new address picked through AddressClickListener comes back in onActivityResult and is passed to
 * the view model.
 */
package app.order.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.base.BaseFragment
import app.base2.AppConfig
import app.text.empty
import app.goods.detail.viewmodel.formatPrice
import app.log.LogUtils
import app.order.event.CancelOrderEvent
import app.order.event.ConfirmOrderEvent
import order.ui.action.CancelledState
import order.ui.action.OrderActionButtons
import app.order.ui.action.ClosedState
import app.order.ui.action.CompletedState
import order.ui.action.OrderPageView
import app.order.ui.action.PaidState
import app.order.ui.action.PendingPayState
import app.order.ui.action.RefundedState
import app.order.ui.action.RefundingState
import app.order.ui.action.ShippedState
import app.util.dp2Px
import com.cymerio.component.address.model.UserAddress
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.model.Order
import com.cymerio.ui.widget.CountDownText
import org.greenrobot.eventbus.ThreadMode

class OrderDetailsFragment : BaseFragment(), OrderPageView {
    /**
     * Assigned in initViewModel. loadOrder and onActivityResult read it, so calling either before
     * initViewModel throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: OrderDetailsViewModel
    /**
     * Empty until readArguments runs; a non-blank value makes loadOrder query the pay result
     * instead of loading the order by its id.
     */
    internal var outTradeNo: String = String.empty()
    /**
     * Besides selecting the order to load, it is compared with ConfirmOrderEvent.orderId, so only
     * confirm events for this order trigger a reload.
     */
    internal var orderId: String = String.empty()

    /**
     * Center-crops, then rounds the corners with a 4dp radius converted to pixels and a zero
     * margin. It is built through the application context, so it does not depend on the fragment
     * being attached.
     */
    private val goodsImageTransform =
        com.bumptech.glide.load.MultiTransformation<Bitmap>(com.bumptech.glide.load.resource.bitmap.CenterCrop(), jp.wasabeef.glide.transformations.RoundedCornersTransformation(dp2Px(AppConfig.appContext, 4.0f), 0))
    /**
     * Same crop-and-round chain as goodsImageTransform, but with a 2dp radius, for the mall icon.
     */
    private val mallImageTransform =
        com.bumptech.glide.load.MultiTransformation<Bitmap>(com.bumptech.glide.load.resource.bitmap.CenterCrop(), jp.wasabeef.glide.transformations.RoundedCornersTransformation(dp2Px(AppConfig.appContext, 2.0f), 0))

    /**
     * Derived from the radio state, not stored. It returns 2 when the Alipay radio is checked and
     * 1 otherwise, even when neither radio is checked. This is the same 2-means-Alipay coding that
     * bindPayType reads from order.payType. Reading it before initView throws, because aliPayRadio
     * is lateinit.
     */
    override val payType: Int
        get() = if (aliPayRadio.isChecked) 2 else 1

    internal lateinit var aliPayRadio: RadioButton
    internal lateinit var wxPayRadio: RadioButton
    private lateinit var payGroup: RadioGroup
    private lateinit var aliPayLayout: View
    private lateinit var wxPayLayout: View
    private lateinit var actionTv: TextView

    override fun getLayoutId(): Int {
        return 2131493223
    }

    /**
     * Must run before bindPayType or payType, which use the radios bound here. The pay listeners
     * are attached to the whole row layouts rather than to the radios, and each gets this
     * fragment.
     */
    override fun initView(rootView: View) {
        aliPayRadio = rootView.findViewById(R.id.ali_pay_radio)
        wxPayRadio = rootView.findViewById(R.id.wx_pay_radio)
        payGroup = rootView.findViewById(R.id.pay_group)

        aliPayLayout = rootView.findViewById<View>(R.id.aliPayLayout).apply {
            setOnClickListener(AlipayCheckListener(this@OrderDetailsFragment))
        }
        wxPayLayout = rootView.findViewById<View>(R.id.wxPayLayout).apply {
            setOnClickListener(WechatPayCheckListener(this@OrderDetailsFragment))
        }
        actionTv = rootView.findViewById<TextView>(R.id.actionTv).apply {
            setOnClickListener(CopyTextClickListener(this, this@OrderDetailsFragment))
        }
    }

    /**
     * A blank outTradeNo means there is no payment to query, so the order is loaded by its orderId
     * instead.
     */
    fun loadOrder() {
        if (outTradeNo.isNotBlank()) {
            viewModel.queryPayResult(outTradeNo, true, orderId)
        } else {
            viewModel.loadOrderDetails(orderId)
        }

    }

    /**
     * Missing keys fall back to an empty string, so a fragment built without newInstance takes the
     * loadOrderDetails branch of loadOrder.
     */
    override fun readArguments() {
        super.readArguments()

        // With null arguments nothing is read, and both fields keep their empty defaults.
        arguments?.let {
            outTradeNo = it.getString("outTradeNo", "")
            orderId = it.getString("orderId", "")
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with the host activity.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this).get(OrderDetailsViewModel::class.java)

        // The fragment is the lifecycle owner, so the observers only receive values while it is at
        // least started, and they are removed when it is destroyed.
        viewModel.payTypeLiveData.observe(this, PayTypeObserver(this))
        viewModel.orderLiveData.observe(this, OrderDataObserver(this))
        viewModel.addressLiveData.observe(this, AddressObserver(this))
    }

    override fun refresh() {
        loadOrder()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back from the back stack reloads the order.
        loadOrder()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelOrder(event: CancelOrderEvent) {
        loadOrder()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirmOrder(event: ConfirmOrderEvent) {
        LogUtils.logDebug("OrderDetailsFragment", "onConfirmOrder ${event.orderId}")
        if (event.orderId == orderId) {
            loadOrder()
        }
    }

    internal fun bindStatus(order: Order) {
        requireView().findViewById<ImageView>(R.id.orderStateImg).setImageResource(getStatusLogoRes(order))
        val titleTv = requireView().findViewById<TextView>(R.id.primaryTitleTv)
        titleTv.text = order.getNextStep()

        // Status 1 is the pending-pay state, the same code bindButtons maps to PendingPayState,
        // and the only status that gets a countdown.
        if (order.status == 1) {
            val countdownSeconds = order.payLeftSeconds
            // Only a positive number of seconds starts the countdown. Zero or negative shows a
            // fixed timeout notice instead.
            if (countdownSeconds > 0) {
                with(requireView().findViewById<CountDownText>(R.id.subTitleTv)) {
                    uiListener = OrderCountdownFormatter
                    setup(countdownSeconds)
                }

            } else {
                requireView().findViewById<CountDownText>(R.id.subTitleTv).text = "付款超时将自动关闭"
            }
        } else {
            // For every other status the subheader replaces the text, and an empty subheader hides
            // the view.
            requireView().findViewById<CountDownText>(R.id.subTitleTv).text = order.getSubHeader()

            if (requireView().findViewById<CountDownText>(R.id.subTitleTv).text.isEmpty()) {
                requireView().findViewById<CountDownText>(R.id.subTitleTv).visibility = View.GONE
            }
        }
    }

    internal fun bindPayType(order: Order) {
        val payContainer = requireView().findViewById<View>(R.id.payContainer)
        // The pay-method picker is shown only while the order is pending payment (status 1).
        payContainer.visibility = if (order.status == 1) View.VISIBLE else View.GONE

        // A payType of 2 checks Alipay; any other value, including unknown ones, checks WeChat
        // Pay.
        if (2 == order.payType) {
            aliPayRadio.isChecked = true
        } else {
            wxPayRadio.isChecked = true
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun bindCoupon(order: Order) {
        // When couponAmt is zero nothing is touched, so both coupon views keep whatever visibility
        // the layout or an earlier bind left them with.
        if (order.couponAmt != 0) {
            requireView().findViewById<TextView>(R.id.couponPriceTv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.couponServiceTv).visibility = View.VISIBLE
            // The formatted amount gets a leading minus, because it is shown as a deduction.
            requireView().findViewById<TextView>(R.id.couponPriceTv).text = "-${formatPrice(order.couponAmt)}"
        }
    }

    internal fun bindGoods(order: Order) {
        // Only the first SKU is displayed. first() throws NoSuchElementException when skuList is
        // empty.
        val skuInfo = order.skuList.first()

        requireView().findViewById<TextView>(R.id.mallNameTv).text = AppConfig.appContext.getString(2131755548)

        // Glide.with(view) ties the request to that view's lifecycle. The mall icon is the
        // launcher mipmap taken from the TIM UI kit's R class.
        com.bumptech.glide.Glide.with(requireView().findViewById<ImageView>(R.id.mallIconImg))
            .load(com.tencent.qcloud.tim.uikit.R.mipmap.ic_launcher)
            .transform(mallImageTransform)
            .placeholder(2131230889)
            .into(requireView().findViewById<ImageView>(R.id.mallIconImg))

        requireView().findViewById<TextView>(R.id.goodsNameTv).text = skuInfo.spuname

        // The literal attribute "default" means no spec text is written. In that case goodsSpecTv
        // keeps its previous text.
        if (skuInfo.attr != "default") {
            requireView().findViewById<TextView>(R.id.goodsSpecTv).text = skuInfo.attr
        }

        com.bumptech.glide.Glide.with(requireView().findViewById<ImageView>(R.id.goodsImg))
                .load(skuInfo.imgurl)
                .transform(goodsImageTransform)
                .placeholder(2131231171)
                .into(requireView().findViewById<ImageView>(R.id.goodsImg))


        requireView().findViewById<TextView>(R.id.priceTv).text = skuInfo.getFormattedPrice()
        requireView().findViewById<TextView>(R.id.goodsSumPriceTv).text = order.sumPrice
        requireView().findViewById<TextView>(R.id.logisticPriceTv).text = order.logisticPrice
        requireView().findViewById<TextView>(R.id.totalPayVal).text = order.totalNeedPay

        //商品数量
        requireView().findViewById<TextView>(R.id.skuNumberTv).text = skuInfo.getQuantity()
        // 退款操作相关
        if (skuInfo.getReturnMoneyStr(order).isEmpty()) {
            requireView().findViewById<TextView>(R.id.returnMoneyBtn).visibility=View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.returnMoneyBtn).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.returnMoneyBtn).text = order.getReturnMoneyStr()
        }

        val refundBtn = skuInfo.getRefundBtn()
        // Null or blank hides the refund state. Otherwise the text is fetched again by a second
        // getRefundBtn() call.
        if (refundBtn.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.refundState).visibility=View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.refundState).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.refundState).text = skuInfo.getRefundBtn()
        }

        // Listeners are replaced on each bind, so they capture the latest skuInfo and order rather
        // than those of an earlier load.
        requireView().findViewById<View>(R.id.goodsClick).setOnClickListener(GoodsClickListener(skuInfo))
        requireView().findViewById<TextView>(R.id.mallNameTv).setOnClickListener(MallClickListener)
        requireView().findViewById<ImageView>(R.id.mallIconImg).setOnClickListener(IconClickListener)
        requireView().findViewById<TextView>(R.id.returnMoneyBtn).setOnClickListener(ReturnMoneyClickListener(this, skuInfo, order))
        requireView().findViewById<TextView>(R.id.refundState).setOnClickListener(RefundClickListener(this, order))
    }

    internal fun bindButtons(order: Order) {
        // Several codes share a state: 7 reuses PaidState, 8 reuses RefundedState, and any
        // unlisted code falls back to PendingPayState. For example, status 9 gives ClosedState and
        // status 0 gives PendingPayState.
        val action = when(order.status) {
            1 -> PendingPayState()
            2 -> PaidState()
            3 -> ShippedState()
            4 -> CompletedState()
            5 -> RefundingState()
            6 -> RefundedState()
            7 -> PaidState()
            8 -> RefundedState()
            9 -> ClosedState()
            10 -> CancelledState()
            else -> PendingPayState()
        }

        // A new OrderActionButtons is built on each bind, and its provider and order are set
        // before renderButtons draws into buttonsLayout.
        val actionBar = OrderActionButtons()
        actionBar.provider = action
        actionBar.order = order

        val layout = requireView().findViewById<LinearLayout>(R.id.buttonsLayout)
        actionBar.renderButtons(layout)
    }

    internal fun bindOrderInfo(order: Order) {
        requireView().findViewById<TextView>(R.id.orderNumTv).text = order.orderId
        requireView().findViewById<TextView>(R.id.orderTimeTv).text = order.createTime

        val payTypeStr = order.getPayTypeStr()
        // An empty payTime hides only the two title views. The value views are left unchanged, and
        // payTypeStr is computed either way.
        if (order.payTime.isEmpty()) {
            requireView().findViewById<TextView>(R.id.payTimeTitleTv).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.payTypeTitleTv).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.payTimeTv) .text = order.payTime
            requireView().findViewById<TextView>(R.id.payTypeTv) .text = payTypeStr
        }
    }

    internal fun bindAddress(order: Order) {
        // A blank address swaps the contact and address lines for the empty-address placeholder,
        // and a non-blank one reverses it. Both branches set all three visibilities, so rebinding
        // switches cleanly.
        if (order.address.isBlank()) {
            requireView().findViewById<TextView>(R.id.addressEmptyTv).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.contactTv).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.addressTv).visibility=View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.addressEmptyTv).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.contactTv).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.addressTv).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.contactTv) .text = order.contact
            requireView().findViewById<TextView>(R.id.addressTv) .text = order.addressDetails
        }

        // The address can be changed only while the order is pending payment. For other statuses
        // the arrow is hidden and the click listener is cleared with null, so taps do nothing.
        if (order.status == 1) {
            requireView().findViewById<ImageView>(R.id.addressArrow).visibility=View.VISIBLE
            requireView().findViewById<View>(R.id.addressLayout).setOnClickListener(AddressClickListener(this, order))
        } else {
            requireView().findViewById<ImageView>(R.id.addressArrow).visibility=View.GONE
            requireView().findViewById<View>(R.id.addressLayout).setOnClickListener(null)
        }
    }

    private fun getStatusLogoRes(order: Order) = order.detailsLogoRes

    companion object {
        /**
         * The keys match those read in readArguments. Passing an empty outTradeNo makes loadOrder
         * load by orderId.
         */
        fun newInstance(outTradeNo: String, orderId: String): OrderDetailsFragment {
            val fragment = OrderDetailsFragment()
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            bundle.putString("outTradeNo", outTradeNo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 is the one AddressClickListener uses. Cancelled results, other codes and
        // a missing "key_data" extra are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val address = data?.getParcelableExtra<UserAddress>("key_data")
            if (address != null) {
                viewModel.updateAddress(address)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registering here and unregistering in onDestroyView pairs each view creation with
        // exactly one registration. EventBus throws if the same subscriber is registered twice,
        // and events arrive only while a view exists for loadOrder's results.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }
}
