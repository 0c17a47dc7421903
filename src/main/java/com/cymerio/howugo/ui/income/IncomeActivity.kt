/*
 * Shows a seller's income figures above a pager of tabbed pages. initListeners creates the tab
 * adapter and initViews attaches it to the pager, so initViews relies on initListeners having run
 * first. Once the base onCreate returns, the view model is obtained, its sellerInfo data is
 * observed, and getIncomeBase is requested. Each value it sends is passed to showSellerInfo, which
 * rewrites the income texts.
 */
package com.cymerio.howugo.ui.income

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.BaseActivity
import app.income.ui.IncomeViewModel
import app.income.ui.OpenAgreementClickListener
import app.income.ui.OpenPrivacyClickListener
import com.cymerio.howugo.R
import ui.income.adapter.IncomeTabAdapter
import com.cymerio.howugo.ui.profile.model.SellerInfo

@Route(path = "/income/base")
class IncomeActivity : BaseActivity() {

    private lateinit var mViewModel: IncomeViewModel
    private lateinit var mPageAdapter: IncomeTabAdapter

    override fun getLayoutId(): Int = R.layout.activity_income
    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    override fun initViews() {
        findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = mPageAdapter
        }
        findViewById<TextView>(R.id.numberTv).apply {
            // Zero stays on screen until the first seller info arrives.
            text = SellerInfo.format(0)
        }
        findViewById<TextView>(R.id.cashRecordBtn).setOnClickListener(OpenAgreementClickListener)
        findViewById<TextView>(R.id.cashBtn).setOnClickListener(OpenPrivacyClickListener)
    }

    override fun initListeners() {
        super.initListeners()
        mPageAdapter = IncomeTabAdapter(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(IncomeViewModel::class.java)
        // The activity is the lifecycle owner here, so LiveData only delivers updates while the
        // activity is at least started.
        mViewModel.sellerInfo.observe(this, Observer { showSellerInfo(it) })
        mViewModel.getIncomeBase()
    }

    internal fun showSellerInfo(sellerInfo: SellerInfo) {
        findViewById<TextView>(R.id.numberTv).apply {
            text = sellerInfo.getCumulativeIncomeStr()
        }
        findViewById<TextView>(R.id.cashableTv).apply {
            // The cashable amount is inserted into the cashable_income string resource.
            text = getString(R.string.cashable_income, sellerInfo.getCashable())
        }
        findViewById<TextView>(R.id.cashableTv).apply {
            // The cashable line is hidden when ownmi is zero or negative, for example 0.
            visibility = if (sellerInfo.ownmi <= 0) View.GONE else View.VISIBLE
        }
    }
}
