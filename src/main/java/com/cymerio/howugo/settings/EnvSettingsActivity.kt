/*
 * Debug settings screen that stores environment flags and runs test actions. onCreate inflates the
 * layout, binds each radio group to a stored value, shows device info, uid and the sandbox flag,
 * then calls initSeeding, which fills in the seeding device id asynchronously and wires the
 * capture button. The handlers read and write UriSettings or CommonPref directly, so other code
 * sees these choices only through those stored values. The seeding subscription is collected in
 * disposables.
 */
package com.cymerio.howugo.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.achitecture.AppActionBar
import com.cymerio.component.seeding.ISeedingService
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.message.UserListActivity
import com.umeng.commonsdk.statistics.common.DeviceConfig

import app.base.BaseActivity
import app.login.LoginManager
import app.util.toast
import app.log.LogUtils
import app.api.UriSettings
import app.order.api.OrderService
import d.i.h.prefs.CommonPref
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_env_settings.*

class EnvSettingsActivity : BaseActivity() {
    companion object {

        /**
         * Builds a plain explicit Intent with no new-task flag, so callers are expected to pass an
         * Activity context.
         */
        fun start(context: Context) {
            val intent = Intent(context, EnvSettingsActivity::class.java)
            context.startActivity(intent)
        }

    }

    fun initSeeding(){
        // Fetches the seeding task on an io thread and shows the result on the main thread; the
        // empty error handler ignores failures, which leaves seed_device unchanged.
        val disposable = ARouter.getInstance().navigation(ISeedingService::class.java).getSeedingTask()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    seed_device.text = "设备id：$it"
                }) {}
        disposables.add(disposable)
        startSeedingBtn.setOnClickListener {
            val taskId = findViewById<EditText>(R.id.taskIdEt).text.toString()
            val duration = findViewById<EditText>(R.id.durationEt).text.toString()
            // Starts the capture route for a result with request code 0x01, passing the task id as
            // typed.
            ARouter.getInstance().build("/seeding/capture/capture").withString("taskId",  taskId)
                    .withInt("duration", duration.toIntOrNull() ?: 30)
                    .navigation(this, 0x01)
        }
    }
    // Initialized at construction, so it already exists when onCreate calls initSeeding even
    // though it is declared below that method.
    private val disposables = CompositeDisposable()

    override fun getDefaultStatusBarFlags(): Int = 192

    @SuppressLint("")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_env_settings)
        findViewById<RadioGroup>(R.id.radioGroup)
            .setOnCheckedChangeListener { group, checkedId ->
                UriSettings.setMode(if (R.id.online == checkedId) 1 else 0)
            }
        // The listener is already attached, so checking a button here fires it and writes the
        // stored mode back unchanged.
        findViewById<RadioButton>(R.id.online).isChecked = UriSettings.getMode() == 1
        findViewById<RadioButton>(R.id.debug).isChecked = UriSettings.getMode() == 0

        findViewById<RadioGroup>(R.id.radioGroupMini)
            .setOnCheckedChangeListener { group, checkedId ->
                CommonPref.getInstance().putInt("mini_program", if (R.id.performance_test == checkedId) 1 else if (R.id.gary_test == checkedId) 2 else 0)
            }
        findViewById<RadioButton>(R.id.performance_test).isChecked = CommonPref.getInstance().getInt("mini_program") == 1
        findViewById<RadioButton>(R.id.normal_test).isChecked = CommonPref.getInstance().getInt("mini_program", 0) == 0
        findViewById<RadioButton>(R.id.gary_test).isChecked = CommonPref.getInstance().getInt("mini_program") == 2
        findViewById<RadioGroup>(R.id.radioGroupEnv).setOnCheckedChangeListener { group, checkedId ->
            CommonPref.getInstance().putString2("", if (R.id.prod == checkedId) "https://api.service.example" else "http://203.0.113.10")
        }
        findViewById<RadioButton>(R.id.prod).isChecked = CommonPref.getInstance().getString("").contains("")
        findViewById<RadioButton>(R.id.test).isChecked = !CommonPref.getInstance().getString("").contains("")
        val info = getDeviceInfo(this)
        // Index 0 holds the device id and index 1 the MAC; either can be null when getDeviceInfo
        // failed.
        info.mapIndexed { index, s ->
            if(index ==0){
                findViewById<TextView>(R.id.umeng_device_tv).text = String.format("", s)
            }else{
                findViewById<TextView>(R.id.umeng_mac_tv).text = String.format("", s)
            }
            LogUtils.instance.logInfo("EnvSettingsActivity", "$index $s")
        }
        findViewById<TextView>(R.id.uid_tv).text = "uid:${LoginManager.getUid()}"
        findViewById<AppActionBar>(R.id.actionBar).setOnBackListener {
            finish()

        }
        // Shows the sandbox flag as "true" or "false", with false when it was never set.
        alipayStatus.text = CommonPref.getInstance().getBoolean("alipay_sandbox", false).toString()
        initSeeding()
    }

    fun launchWeb(view: View) {
        ARouter.getInstance().build("/web/jsbridge").withString("url", urlEt.text.toString())
            .navigation(this)
    }

    @SuppressLint("CheckResult")
    fun deliveryOrder(view: View) {
        // Sends the order id typed in orderEt and shows a toast on the main thread for success or
        // failure.
        OrderService().deliverOrder(orderEt.text.toString(), "xxx")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                toast("发货成功")
            }, {
                it.printStackTrace()
                toast("发货失败")
            })
    }

    fun testJavaCrash(view: View) {
    }
		
    fun testNativeCrash(view: View) {
    }
		
    fun gotoUsers(view: View) {
        startActivity(Intent(this, UserListActivity::class.java))
    }

    fun clearNewcomer(view: View) {
        CommonPref.getInstance().putBoolean("showNewcomer", true)
        toast("")
    }

    fun toggleAliPay(view: View) {
        // Reads the current flag, stores its negation and shows the new value, e.g. false becomes
        // true on the first tap.
        var status = CommonPref.getInstance().getBoolean("alipay_sandbox", false)
        CommonPref.getInstance().putBoolean("alipay_sandbox", !status)
        alipayStatus.text = (!status).toString()
        toast("")
    }

    // Returns a two-slot array, device id then MAC. If the first lookup throws, both slots stay
    // null. If only the MAC lookup throws, slot 0 keeps its id and slot 1 is null.
    fun getDeviceInfo(context: Context): Array<String?> {
        val resultArray = arrayOfNulls<String>(2)
        try {
            resultArray[0] = DeviceConfig.getDeviceIdForGeneral(context)
            resultArray[1] = DeviceConfig.getMac(context)
        } catch (e: Exception) {
            LogUtils.instance.logError("env", "get device error", e)
        }

        return resultArray
    }
}
