/*
 * Acts as the profile tab. It wires click listeners on its rows, builds three view models, and
 * renders their LiveData through the observer classes, which call back into renderOrderCounts,
 * renderInvitees and renderSellerInfo. Selecting the tab, or starting while it is selected, runs
 * checkLoginState, which sends a logged-out user to the login screen and asks ProfileViewModel to
 * load once logged in. profileViewModel is lateinit and set in initViewModel, so checkLoginState
 * fails if it runs before that.
 */
package app.profile

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.log.LogUtils
import app.login.LoginManager
import app.login.event.LoginSuccessEvent
import app.login.event.LogoutEvent
import app.message.chat.MessageViewModel
import app.statistics.StatisticsReporter
import ui.main.BaseTabFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.MainActivity
import com.cymerio.howugo.R
import com.cymerio.howugo.event.MainFeatureEvent
import com.cymerio.howugo.ui.invitee.repository.BaseProfile
import com.cymerio.howugo.ui.profile.model.SellerInfo
import kotlinx.android.synthetic.main.fragment_profile.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileFragment : BaseTabFragment() {
    internal lateinit var profileViewModel: ProfileViewModel
    private lateinit var inviteViewModel: MessageViewModel
    private lateinit var orderViewModel: OrderViewModel
    /**
     * True between onTabSelected and onTabUnselected; onStart and onLogout act only while the tab
     * is showing.
     */
    private var isSelected = false
    /**
     * Set when this fragment sends a logged-out user to the login screen; the next check posts it
     * if the user is still logged out, then clears it.
     */
    private var pendingRunnable: Runnable? = null

    companion object {
        fun newInstance(): ProfileFragment {
            val fragment = ProfileFragment()
            return fragment
        }
    }

    override fun getTabTag(): String {
        return "ProfileFragment"
    }

    fun shouldLoad(childCount: Int): Boolean {
        return childCount == 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun initView(rootView: View) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTabDoubleSelected() {
        LogUtils.instance.logInfo("ProfileFragment", "onDoubleSelected ")
    }

    override fun onTabReselected() {
        LogUtils.instance.logInfo("ProfileFragment", "onReselect ")
    }

    override fun onTabSelected() {
        LogUtils.instance.logInfo("ProfileFragment", "onSelect ")
        isSelected = true
        checkLoginState()
        EventBus.getDefault().post(MainFeatureEvent(320))
        StatisticsReporter.report("show_tab_mine")
    }

    override fun onTabUnselected() {
        LogUtils.instance.logInfo("ProfileFragment", "onUnselect ")
        isSelected = false
    }

    /**
     * There are three cases. Logged in clears any pending runnable. Logged out with nothing
     * pending creates a MainActivityRunnable and opens the login screen. Logged out with one
     * pending, for example when onStart runs after the login screen closed without a login, posts
     * it to the view's queue and clears it, so the following check opens login again.
     */
    private fun checkLoginState() {
        if (LoginManager.isLoggedIn()) {
            pendingRunnable = null
        } else if (pendingRunnable == null) {
            pendingRunnable = MainActivityRunnable(this)
            ARouter.getInstance().build("/login/login").navigation(activity)
        } else {
            view!!.post(pendingRunnable)
            pendingRunnable = null
        }
        // Runs in every case; loadIfLoggedIn itself skips when logged out or when user info is
        // already loaded.
        profileViewModel.loadIfLoggedIn()
    }

    override fun onStart() {
        super.onStart()
        // Only the visible tab rechecks login on start, which is how a return from the login
        // screen gets handled.
        if (isSelected) {
            checkLoginState()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        noticeBtn.setOnClickListener(NoticeClick)
        settingsBtn.setOnClickListener(SettingsClick)
        myOrderTv.setOnClickListener(BuyerOrderType0Click(this))
        noPayOrderTv.setOnClickListener(BuyerOrderType1Click(this))
        noDeliverOrderTv.setOnClickListener(BuyerOrderType2Click(this))
        noReceiveOrderTv.setOnClickListener(BuyerOrderType3Click(this))
        afterSaleOrderTv.setOnClickListener(BuyerOrderType4Click(this))
        userNameTv.setOnClickListener(AccountInfoClick)
        userIconImg.setOnClickListener(PreviewImageClick(this))
        inviteeLayout.setOnClickListener(InviteeListClickListener)
        incomeLayout.setOnClickListener(IncomeClick)
        inviteBizLayout.setOnClickListener(BusinessClick)
        myCouponLayout.setOnClickListener(CouponClick)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 refreshes the order counts, so a result from a screen opened with that
        // code updates the badges.
        if (requestCode == 1) {
            orderViewModel.loadOrderNumbers()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginSuccessEvent) {
        // isAdded keeps an event delivered after the fragment left its activity from starting a
        // fetch.
        if (isAdded) {
            profileViewModel.fetchProfile()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        // Inside MainActivity the login screen opens only if this tab is showing; in any other
        // host activity it always opens.
        if (activity is MainActivity) {
            if (isSelected) {
                ARouter.getInstance().build("/login/login").navigation()
            }
        } else {
            ARouter.getInstance().build("/login/login").navigation()
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // The view models are scoped to this fragment, and the observers use it as lifecycle
        // owner, so updates stop once the fragment is destroyed.
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        profileViewModel.loginStateLive.observe(this, LoginStateObserver)

        inviteViewModel = ViewModelProviders.of(this).get(MessageViewModel::class.java)

        profileViewModel.avatarUrlLive.observe(this, AvatarObserver(this))
        profileViewModel.userInfoLive.observe(this, UserInfoObserver(this))
        profileViewModel.inviteesLive.observe(this, InviteeListObserver(this))
        profileViewModel.sellerInfoLive.observe(this, SellerInfoObserver(this))

        orderViewModel = ViewModelProviders.of(this).get(OrderViewModel::class.java)
        orderViewModel.orderNumbersLive.observe(this, OrderCountObserver(this))
    }

    /**
     * Key 1 feeds noPayNumTv, 2 noDeliverNumTv, 3 noReceiveNumTv and 4 afterSaleNumTv; any other
     * key is not shown. A missing, empty or blank string hides its badge, which covers both
     * formatCount's empty result for a zero count and the empty map posted on logout.
     */
    internal fun renderOrderCounts(orderNumbers: ArrayMap<Int, String>) {
        val noPayNumData: String? = orderNumbers[1]
        val noDeliverNumData: String? = orderNumbers[2]
        val noReceiveNumData: String? = orderNumbers[3]
        val afterSaleNumData: String? = orderNumbers[4]
        if (noPayNumData.isNullOrBlank()) {
            noPayNumTv.visibility = View.GONE
        } else {
            noPayNumTv.visibility = View.VISIBLE
            noPayNumTv.text = noPayNumData
        }
        if (noDeliverNumData.isNullOrBlank()) {
            noDeliverNumTv.visibility = View.GONE
        } else {
            noDeliverNumTv.visibility = View.VISIBLE
            noDeliverNumTv.text = noDeliverNumData
        }
        if (noReceiveNumData.isNullOrBlank()) {
            noReceiveNumTv.visibility = View.GONE
        } else {
            noReceiveNumTv.visibility = View.VISIBLE
            noReceiveNumTv.text = noReceiveNumData
        }
        if (afterSaleNumData.isNullOrBlank()) {
            afterSaleNumTv.visibility = View.GONE
        } else {
            afterSaleNumTv.visibility = View.VISIBLE
            afterSaleNumTv.text = afterSaleNumData
        }
    }

    internal fun renderInvitees(invitees: List<BaseProfile>) {
        // Only each invitee's avatar is used; the other fields are dropped.
        inviteesContainer.setImages(invitees.map { it.avatar }, false)
    }

    internal fun renderSellerInfo(sellerInfo: SellerInfo) {
        cumulativeTv.text = sellerInfo.getCumulativeIncomeStr()
        cashableTv.text = sellerInfo.getCashableStr()
        // Without an attached context the not-sure income text keeps its old value while the other
        // two income texts still update.
        if (context != null) {
            notSureTv.text = context!!.getString(R.string.tip_fmt_not_sure, sellerInfo.getNotSureIncome())
        }
    }
}
