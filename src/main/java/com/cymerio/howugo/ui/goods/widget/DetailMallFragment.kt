/*
 * Shows a pager of recommended goods on the goods detail page that pages itself every five
 * seconds, with a banner image and a button above it. initData creates the pager adapter and
 * initView attaches it to the pager, so initView relies on initData having run first.
 * initViewModel connects the view model's recommendation data to an SpuObserver, and updateCart
 * passes a position and item to the view model. onPause stops the auto-scrolling and onResume
 * starts it again.
 */
package com.cymerio.howugo.ui.goods.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import app.base.BaseFragment
import app.goods.adapter.RecommendGoodsPagerAdapter
import app.goods.detail.viewmodel.RecommendGoodsViewModel
import app.service.dialog.BackToMainClickListener
import app.service.dialog.SpuObserver
import com.cymerio.howugo.ui.market.model.RecData
import com.cymerio.image.loader.ImageOptions
import com.cymerio.widget.viewpager.AutoScrollViewPager
import com.tencent.qcloud.tim.uikit.R
import me.relex.circleindicator.CircleIndicator

/**
 * 商品详情页的商城推荐轮播
 */
class DetailMallFragment : BaseFragment() {

    private lateinit var mViewModel: RecommendGoodsViewModel
    internal lateinit var mViewPager: AutoScrollViewPager
    internal lateinit var mAdapter: RecommendGoodsPagerAdapter
    internal lateinit var mIndicator: CircleIndicator


    override fun onPause() {
        super.onPause()
        if (isAdded){
            // The pager is only set at the end of initView, so a lifecycle callback that arrives
            // earlier skips this step instead of failing on the lateinit field.
            if (::mViewPager.isInitialized && mViewPager.isAutoScrolling()){
                mViewPager.stopAutoScroll()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded){
            // Checking isAutoScrolling first stops a second start on a pager that is already
            // scrolling.
            if (::mViewPager.isInitialized && !mViewPager.isAutoScrolling()){
                mViewPager.startAutoScroll()
            }
        }
    }


    override fun initData() {
        super.initData()
        mAdapter = RecommendGoodsPagerAdapter(childFragmentManager)
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = ViewModelProviders.of(this).get(RecommendGoodsViewModel::class.java)
        mViewModel.recommendLive.observe(this, SpuObserver(this))
    }

    fun updateCart(position: Int, data: RecData?) {
        if (!isAdded) return
        // A call that arrives before initViewModel is dropped without notice and loads nothing.
        if (!::mViewModel.isInitialized) return
        mViewModel.loadRecommend(position, data)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mIndicator = rootView.findViewById(R.id.indicator)
        var imageView = rootView.findViewById<ImageView>(R.id.bannerImg)

        // Throws if the fragment has no context, for example when it is detached.
        Glide.with(context!!).load(R.mipmap.ic_launcher)
                .apply(ImageOptions())
                .into(imageView)

        var autoScrollViewPager = rootView.findViewById<AutoScrollViewPager>(R.id.viewPager)
        autoScrollViewPager.setAdapter(mAdapter)
        autoScrollViewPager.prepareAutoScroll()
        autoScrollViewPager.setInterval(5000)
        // The field is set only after the adapter and interval are in place, so onResume never
        // starts a pager that is not fully set up.
        mViewPager = autoScrollViewPager

        rootView.findViewById<TextView>(R.id.callToPopularSurpriseBtn).setOnClickListener(BackToMainClickListener(this))
    }

    override fun getLayoutId() = R.layout.fragment_detail_mall

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
