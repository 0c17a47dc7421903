/*
 * Drives the settings screen, which ARouter opens at its route path. Each row gets a
 * click-listener object; several of them receive this activity. The seeding-task and user-info
 * streams are fetched on the io scheduler, and their results are handed to consumer objects on the
 * main thread. Every subscription goes into one CompositeDisposable, which is disposed in
 * onDestroy. EventBus registration spans onCreate to onDestroy, so login refreshes the user info
 * and logout closes the screen.
 */
package com.cymerio.howugo.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.login.LoginManager
import app.login.event.LoginSuccessEvent
import app.login.event.LogoutEvent
import app.base.BaseActivity
import app.base2.AppConfig
import app.dialog.CommonAlertDialog
import app.image.ClipboardUtil
import com.cymerio.component.seeding.ISeedingService
import com.cymerio.component.user.IUserService
import com.cymerio.howugo.R
import app.agent.repo.AgentRepository
import app.settings.click.*
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/settings/settings")
class SettingsActivity : BaseActivity() {
    lateinit var mLogoutBtn: View
    lateinit var mUserImg: ImageView
    lateinit var mPhoneTv: TextView
    /**
     * Collects every Rx subscription started here so that onDestroy can cancel them together.
     */
    private val disposables = CompositeDisposable()
    override fun getLayoutId(): Int {
        return R.layout.setting_activity
    }

    override fun initViews() {
        super.initViews()
        mLogoutBtn = findViewById<View>(R.id.logoutBtn).apply {
            // Visibility is decided once, at view setup; nothing in this class changes it later,
            // even after a login event.
            visibility = if (LoginManager.isLoggedIn()) View.VISIBLE else View.GONE
            setOnClickListener(SeedingInfoClickListener(this@SettingsActivity))
        }
        mUserImg = findViewById(R.id.userIconImg)
        mPhoneTv = findViewById(R.id.phoneTv)
    }
    internal fun copyToClipboard(text: String) {
        // Copies first, then shows a dialog echoing the copied text followed by a fixed notice
        // line.
        ClipboardUtil.copyText(this, text)
        val builder = CommonAlertDialog.Builder(this).apply {
            setTitle(R.string.copy_notify)
            setMessage("$text \n\n \u5df2\u590d\u5236\u5230\u526a\u8d34\u677f")
        }
        builder.show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run after super.onCreate, because the findViewById lookups return null without a
        // content view, and calling setOnClickListener on null throws.
        bindClickListeners()
        // Registration is what lets the @Subscribe methods below receive events, and it is undone
        // in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every pending stream so no consumer touches this activity's views after it is
        // destroyed.
        disposables.dispose()
        EventBus.getDefault().unregister(this)
    }

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginSuccessEvent) {
        // Each login adds another user-info subscription to the set; earlier ones stay there until
        // onDestroy.
        observeUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        finish()
    }

    private fun bindClickListeners() {
        findViewById<RelativeLayout>(R.id.userLayout).setOnClickListener(AccountInfoListener)
        findViewById<RelativeLayout>(R.id.addressLayout).setOnClickListener(AddressListListener)
        findViewById<RelativeLayout>(R.id.safeLayout).setOnClickListener(CertifyStatusListener)
        findViewById<RelativeLayout>(R.id.sellerLayout).setOnClickListener(JsBridgeUrlListener)
        findViewById<RelativeLayout>(R.id.agentLayout).setOnClickListener(SettingsActionListener(this))
        findViewById<RelativeLayout>(R.id.supplierLayout).setOnClickListener(NoOpClickListener)
        findViewById<RelativeLayout>(R.id.feedbackLayout).setOnClickListener(FeedbackDialogListener(this))
        findViewById<RelativeLayout>(R.id.aboutLayout).setOnClickListener(AboutListener)
        findViewById<RelativeLayout>(R.id.envLayout).apply {
            // Outside debug builds the row is GONE, so the listener below cannot be triggered even
            // though it is attached.
            visibility = if (AppConfig.debug) View.VISIBLE else View.GONE
            setOnClickListener(EnvSettingsListener)
        }
        findViewById<RelativeLayout>(R.id.seedingLayout).setOnClickListener(SeedingArticlesListener)
        observeSeeding()
        observeUser()
    }

    private fun observeSeeding() {
        // The service result is used without a null check, and the stream is subscribed on io with
        // results observed on the main thread.
        val d = (ARouter.getInstance().navigation(ISeedingService::class.java))
                .getSeedingTask().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SeedingVisibilityConsumer(this), SeedingErrorConsumer)
        disposables.add(d)
    }

    private fun observeUser() {
        // If ARouter finds no IUserService, the safe call skips the subscription entirely. Inside
        // apply, this is the service, hence this@SettingsActivity for the consumer.
        ARouter.getInstance().navigation(IUserService::class.java)?.apply {
            val d = getUserInfoObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SettingsInfoConsumer(this@SettingsActivity), InitViewErrorConsumer)
            disposables.add(d)
        }
    }

    internal fun loadShowList() {
        // The loading bar is shown before the request starts, and this method does not hide it
        // itself.
        showLoadingBar()
        val d = AgentRepository().getAgentStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AgentStatusConsumer(this), AgentStatusErrorConsumer(this))
        disposables.add(d)
    }

    internal fun requestStoragePermission() {
        showLoadingBar()
        // The grant result from the permission request flows through LogFileMapper and then
        // LogUploadMapper. The final outcome or any error reaches the consumers, which receive
        // this activity.
        val d = RxPermissions(this)
                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                .flatMap(LogFileMapper)
                .flatMap(LogUploadMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LogUploadConsumer(this), LogUploadErrorConsumer(this))
        disposables.add(d)
    }
}
