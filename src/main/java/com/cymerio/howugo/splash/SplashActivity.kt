/*
 * Routes app launch through a one-time privacy consent: with the "agreeApp" key already stored, a
 * SplashExitRunnable is posted 300 ms later; otherwise PrivacyDialogFragment is shown and reports
 * back through onAgree or onCancel. Agreeing stores the key, starts MainActivity and finishes,
 * while cancelling only finishes.
 */
package com.cymerio.howugo.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import ui.main.privacy.PrivacyDialogFragment
import ui.main.privacy.PrivacyDialogListener
import d.i.h.prefs.CommonPref
import com.cymerio.howugo.MainActivity
import com.cymerio.howugo.R
import ui.splash.SplashExitRunnable

class SplashActivity : AppCompatActivity(), PrivacyDialogListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isTaskRoot) {
            finish()
            return
        }

        setContentView(R.layout.ty_splash_activity)
        // Only the key's presence is checked, so any stored value counts as agreement.
        if (CommonPref.getInstance().contains("agreeApp")) {
            Handler().postDelayed(SplashExitRunnable(this), 300)
        } else {
            PrivacyDialogFragment.newInstance().show(supportFragmentManager, "privacy")
        }
    }

    override fun onAgree() {
        CommonPref.getInstance().putBoolean("agreeApp", true)
        startMainActivity()
        finish()
    }

    internal fun startMainActivity() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
    }

    override fun onCancel() {
        finish()
    }
}
