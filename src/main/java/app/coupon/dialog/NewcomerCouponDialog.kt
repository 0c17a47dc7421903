/*
 * Shows the newcomer coupon dialog and drives it through NewcomerViewModel. initData attaches four
 * observers and starts the coupon fetch; each observer and click listener reads mViewModel,
 * receiveNow and toWebUrl back from this dialog and calls showProgressDialog or reloadCoupon. The
 * dialog is registered on EventBus between onCreate and onDestroy, so a login finished elsewhere
 * can resume the claim.
 */
package app.coupon.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.cymerio.coupon.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.base.BaseDialogFragment
import app.coupon.viewmodel.NewcomerViewModel
import app.login.event.LoginSuccessEvent
import app.statistics.StatisticsReporter
import app.text.empty
import kotlinx.android.synthetic.main.dialog_newcomer_coupon.*

class NewcomerCouponDialog : BaseDialogFragment() {
    lateinit var mViewModel: NewcomerViewModel
    var receiveNow: Boolean = false
    var toWebUrl: String = String.empty()

    companion object {
        // Arguments are kept in the Bundle so they survive fragment recreation; onInitViews copies
        // them into receiveNow and toWebUrl.
        fun newInstance(receiveNow: Boolean, toWebUrl: String): NewcomerCouponDialog = NewcomerCouponDialog().apply {
            arguments = Bundle().apply {
                putBoolean("receive_now", receiveNow)
                putString("to_web_url", toWebUrl)
            }
        }
    }

    override val showType: Int get() = 4001

    override val dialogTag: String get() = "coupon"

    override val priority: Int get() = 2

    override val widthRatio: Float get() {
        return 1.00f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomBgDialog)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_newcomer_coupon, container, false);
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginSuccessEvent) {
        // mViewModel is lateinit, so this handler relies on initData having run before a login
        // event arrives.
        mViewModel.receiveNewcomerCoupon()
        showProgressDialog()
    }

    override fun onInitViews() {
        super.onInitViews()
        // A progress dialog is shown before the fetch started in initData has any result.
        showProgressDialog()
        receiveNow = arguments?.getBoolean("receive_now") ?: false
        toWebUrl = arguments?.getString("to_web_url") ?: ""
    }

    override fun initListeners() {
        super.initListeners()
        openBtn.setOnClickListener(ClaimClickListener(this))
        buyBtn.setOnClickListener(BuyClickListener(this))
        StatisticsReporter.report("newcomer_coupon_show")
    }

    override fun initData() {
        super.initData()
        // The view model is scoped to this fragment, and each LiveData is observed with the
        // fragment as lifecycle owner, so the observers stop when it is destroyed.
        mViewModel = ViewModelProviders.of(this).get(NewcomerViewModel::class.java)
        mViewModel.error.observe(this, ErrorObserver(this))
        mViewModel.toastMessage.observe(this, QuotaObserver(this))
        mViewModel.receiveSuccess.observe(this, StateObserver(this))
        mViewModel.newcomerCoupon.observe(this, CouponResultObserver(this))
        mViewModel.fetchNewcomerCoupon()
    }

    fun reloadCoupon() {
        dismissLoadingDialog()
    }


}
