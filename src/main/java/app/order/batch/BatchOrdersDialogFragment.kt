/*
 * Shows a bottom-anchored dialog that lists several orders with their combined price, in one of
 * two modes chosen by the isPay argument. newInstance packs the orders into the argument bundle,
 * onInitViews copies them into fields, and initListeners fills the list and wires the buttons. In
 * pay mode the button opens PayDialogFragment. Otherwise it asks the view model to check the
 * trade, and the observers set up in initData close the dialog when a result arrives. Any
 * OrderPayEvent posted on EventBus also closes it.
 */
package app.order.batch

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.goods.detail.viewmodel.formatPrice
import app.log.LogUtils
import app.order.confirm.goods.OrderGoodsModel
import app.order.detail.OrderDetailsViewModel
import app.order.event.OrderPayEvent
import app.order.ui.adapter.BuyerGoodsAdapter
import app.pay.PayDialogFragment
import app.text.empty
import app.ui.ext.DividerItemDecoration
import app.util.getActivity
import app.util.toast
import app.base.BaseActivity
import app.base.BaseDialogFragment
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.model.Order
import kotlinx.android.synthetic.main.dialog_batch_orders.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BatchOrdersDialogFragment : BaseDialogFragment() {

    companion object {

        /**
         * orderList must be non-empty, because first() throws on an empty list. The trade number
         * comes from the first order only. Orders are turned into parcelable models so they can
         * travel in the bundle.
         */
        fun newInstance(orderList: List<Order>, totalAmount: Int, isPay: Boolean = true): BatchOrdersDialogFragment {
            val fragment = BatchOrdersDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("orderList", ArrayList(orderList.map { OrderGoodsModel.fromOrder(it) }))
            bundle.putInt("totalAmount", totalAmount)
            bundle.putString("tradeNo", orderList.first().outTradeNo)
            // Uses 1 when the first order's payType is null.
            bundle.putInt("orderType", orderList.firstOrNull()?.payType ?: 1)
            bundle.putBoolean("isPay", isPay)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mViewModel: OrderDetailsViewModel
    private val adapter = BuyerGoodsAdapter()

    private var orders = listOf<OrderGoodsModel>()
    private var totalAmount = 0
    private var tradeNo = String.empty()
    private var orderType = 1
    private var isPay = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the back button and taps outside the window close the dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.apply {
            //设置弹窗大小，填满屏幕显示在底部
            val attributes = this.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.setWindowAnimations(com.tencent.qcloud.tim.uikit.R.style.DialogUpDownAnimation)
            // The edited attributes are assigned back so the full width and content height take
            // effect.
            this.attributes = attributes
            this.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.tencent.qcloud.tim.uikit.R.style.CustomBgDialog)
        // Paired with unregister in onDestroy, so the subscription lasts for the fragment's whole
        // life.
        EventBus.getDefault().register(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_batch_orders, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Closes on any OrderPayEvent. The event's orderId is only logged and is never compared with
     * the listed orders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessOrder(event: OrderPayEvent) {
        LogUtils.logDebug("BatchOrdersDialogFragment", "onPaySuccessOrder ${event.orderId}")
        this.dismiss()
    }

    override fun onInitViews() {
        super.onInitViews()
        // The ?: fallbacks apply only when arguments is null. A missing key gives getInt's 0 and
        // getBoolean's false, so a missing orderType becomes 0, not 1.
        orders = arguments?.getParcelableArrayList<OrderGoodsModel>("orderList")?.toList() ?: emptyList()
        totalAmount = arguments?.getInt("totalAmount") ?: 0
        tradeNo = arguments?.getString("tradeNo") ?: ""
        orderType = arguments?.getInt("orderType") ?: 1
        isPay = arguments?.getBoolean("isPay") ?: true
    }

    override fun initListeners() {
        super.initListeners()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Draws dividers between rows but not after the last one. The context must be attached, or
        // the !! throws.
        recyclerView.addItemDecoration(DividerItemDecoration(context!!, LinearLayout.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@BatchOrdersDialogFragment.context!!, R.drawable.history_search_divider_vertical)!!)
            setDrawLast(false)
        })
        adapter.setItems(orders)
        sumPriceTv.text = formatPrice(totalAmount)

        closeBtn.setOnClickListener {
            dismiss()
        }

        // In pay mode the trade goes to PayDialogFragment on the hosting activity's manager.
        // Otherwise a progress dialog shows and checkTrade runs, and its result comes back through
        // the observers in initData. This branch needs mViewModel, which initData assigns.
        payBtn.setOnClickListener {
            if (isPay) {
                PayDialogFragment
                        .create(tradeNo, orderType)
                        .show((it.context.getActivity() as BaseActivity).supportFragmentManager)
            } else {
                showProgressDialog(outSideCancelable = true)
                mViewModel.checkTrade(tradeNo)
            }

        }

        // Pay mode asks for payment. The other mode reports success, and its button only closes
        // the dialog.
        if (isPay) {
            titleTv.setText(R.string.order_title_batch_pay)
            payBtn.setText(R.string.btn_title_batch_pay)
        } else {
            titleTv.setText(R.string.order_title_batch_pay_success)
            payBtn.setText(R.string.btn_title_menu_close)
        }
    }

    override fun initData() {
        super.initData()
        // The observers are bound to this fragment's lifecycle, so they stop receiving once it is
        // destroyed.
        mViewModel = ViewModelProviders.of(this).get(OrderDetailsViewModel::class.java).apply {
            switchLiveData.observe(this@BatchOrdersDialogFragment, Observer {
                // Any value other than true, including null, shows the error message. The dialog
                // closes in both cases.
                if (it == true) {
                    toast(R.string.order_item_message_refund_apply_success)
                } else {
                    toast(R.string.order_item_message_refund_apply_error)
                }
                dismiss()
            })

            secondSwitchLiveData.observe(this@BatchOrdersDialogFragment, Observer {
                dismiss()
            })

            couponsLiveData.observe(this@BatchOrdersDialogFragment, Observer {
                dismissLoadingDialog()
                // A null coupon list hides the loading dialog but leaves the adapter as it is.
                if (it != null) {
                    adapter.setCoupons(it)
                }
            })
        }
    }

    /**
     * Does nothing when the manager is null. The fixed tag names this dialog inside the manager.
     */
    fun show(fragmentManager: FragmentManager?) {
        if (fragmentManager != null) {
            super.show(fragmentManager, "BatchOrdersDialogFragment")
        }
    }

    /**
     * The close button, the observers and the pay event all come through here, so the loading
     * dialog is hidden before this dialog goes.
     */
    override fun dismiss() {
        dismissLoadingDialog()
        super.dismiss()
    }
}
