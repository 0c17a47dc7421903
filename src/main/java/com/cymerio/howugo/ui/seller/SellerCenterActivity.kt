/*
 * Seller center screen routed at "/seller/center" that shows a tab-linked pager of pages for the
 * seller id taken from the intent. Count updates arrive through onNumberChanged and are passed on
 * to the pager adapter. The adapter is created in initListeners and bound in initViews, so
 * initListeners must run first or the lateinit read throws.
 */
package com.cymerio.howugo.ui.seller

import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.howugo.R
import app.base.BaseActivity
import app.seller.ui.OnNumberChangedListener
import app.seller.ui.SellerAppBarOffsetListener
import app.seller.ui.SellerBackClickListener
import app.seller.ui.SellerPagerAdapter
import app.seller.ui.SellerTabSelectedListener
import kotlinx.android.synthetic.main.activity_seller_center.*

@Route(path = "/seller/center")
class SellerCenterActivity : BaseActivity(), OnNumberChangedListener {
    private lateinit var mPageAdapter: SellerPagerAdapter
    private var sellerId = 0L

    override fun initViews() {
        viewPager.adapter = mPageAdapter
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(SellerTabSelectedListener(this))
        // Selects the first tab explicitly so its selection state is set on entry.
        tabLayout.getTabAt(0)?.select()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        appBar.addOnOffsetChangedListener(SellerAppBarOffsetListener(this))
        whiteBackBtn.setOnClickListener(SellerBackClickListener(this))
    }

    override fun initListeners() {
        super.initListeners()
        // A missing "seller_id" extra gives 0L, which the adapter receives unchanged.
        sellerId = intent.getLongExtra("seller_id", 0L)
        mPageAdapter = SellerPagerAdapter(supportFragmentManager, sellerId)
    }

    override fun onNumberChanged(position: Int, count: Int) {
        // Forwards position and count unchanged to the adapter.
        mPageAdapter.updateCount(position, count)
    }

    override fun getLayoutId(): Int = R.layout.activity_seller_center
    override fun getDefaultStatusBarFlags(): Int = 192

    companion object
}
