/*
 * Fragment showing a banner pager that scrolls by itself, fed by the banner LiveData of
 * GoodsViewModel. initViewModel registers a BannerObserver on that LiveData, and refreshData calls
 * loadBanner to refill it. initView wires the pager to bannerAdapter and adds click and
 * page-change listeners built from this fragment. onResume and onPause start and stop the auto
 * scroll to follow the fragment's lifecycle.
 */
package com.cymerio.howugo.ui.market

import android.os.Build
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.cymerio.howugo.R
import com.cymerio.howugo.ui.market.model.BannerData
import com.cymerio.widget.viewpager.AutoScrollViewPager

import app.base.BaseFragment
import app.ui.ext.ClipOutlineHelper
import app.market.category.BannerClickListener
import app.market.category.BannerObserver
import app.common.feature.market.category.BannerPageChangeListener
import app.market.category.GoodsViewModel
import app.market.category.adapter.BannerPagerAdapter

class BannerFragment : BaseFragment() {

    /**
     * ViewModelProviders.of(this) scopes the ViewModel to this fragment, so it is a separate
     * instance from the GoodsViewModel in FeaturedRecommendFragment.
     */
    lateinit var markGoodsViewModel: GoodsViewModel
    lateinit var rlBanner: RelativeLayout
    lateinit var tvCurrentBannerPos: TextView
    lateinit var tvTotalBanner: TextView
    lateinit var viewPager: AutoScrollViewPager
    var bannerAdapter = BannerPagerAdapter()
    var bannerList: List<BannerData> = emptyList()

    override fun onResume() {
        super.onResume()
        // The isInitialized check skips a resume that comes before initView has set viewPager, and
        // the isAutoScrolling check avoids restarting a scroll that is already running.
        if (::viewPager.isInitialized && !viewPager.isAutoScrolling()) {
            viewPager.startAutoScroll()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::viewPager.isInitialized && viewPager.isAutoScrolling()) {
            viewPager.stopAutoScroll()
        }
    }

    override fun getLayoutId(): Int = R.layout.res_frg_platform_banner

    override fun initViewModel() {
        super.initViewModel()
        markGoodsViewModel = ViewModelProviders.of(this).get(GoodsViewModel::class.java)
        markGoodsViewModel.banner.observe(this, BannerObserver(this))
    }

    /**
     * Needs initViewModel to have run first, because markGoodsViewModel is lateinit.
     */
    fun refreshData() {
        markGoodsViewModel.loadBanner()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        rlBanner = rootView.findViewById(R.id.rlBanner)
        tvTotalBanner = rootView.findViewById(R.id.tvBannerTotal)
        tvCurrentBannerPos = rootView.findViewById(R.id.tvBannerCurrentPosition)
        // let returns its last expression, it.apply, which yields the pager itself, so viewPager
        // is assigned the view and not the helper.
        viewPager = rootView.findViewById<AutoScrollViewPager>(R.id.viewPager).let {
            ClipOutlineHelper(it).apply {
                // applyRoundOutline(20f) runs only on Lollipop and newer, though the helper is
                // created on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    applyRoundOutline(20f)
                }
            }
            it.apply {
                adapter = bannerAdapter
                prepareAutoScroll()
                setInterval(5000L)
                addOnPageChangeListener(BannerPageChangeListener(this@BannerFragment))
            }
        }
        bannerAdapter.clickListener = BannerClickListener(this)
    }
}
