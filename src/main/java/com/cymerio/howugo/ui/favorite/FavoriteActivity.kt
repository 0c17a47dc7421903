/*
 * Acts only as a host screen registered under the route /favorite/list. It supplies its layout id
 * and status bar flags to BaseActivity, and on first creation it places a FavoriteFragment built
 * with true into the container view.
 */
package com.cymerio.howugo.ui.favorite

import android.os.Bundle

import app.base.BaseActivity

import app.favorite.FavoriteFragment

import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.qcloud.tim.uikit.R

@Route(path = "/favorite/list")
class FavoriteActivity : BaseActivity() {
    // layout resource id
    override fun getLayoutId() = 2131492910

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // replacing it again would rebuild it needlessly.
        if (savedInstanceState == null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, FavoriteFragment.newInstance(true))
            transaction.commit()
        }
    }
}
