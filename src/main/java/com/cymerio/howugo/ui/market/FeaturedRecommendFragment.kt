/*
 * Fragment listing featured goods in a vertical RecyclerView backed by FeaturedGoodsAdapter.
 * initViewModel hooks a FeaturedSpuObserver to GoodsViewModel.operations, and refreshData calls
 * loadOperations to refill it. initView must run before recyclerView or hotSaleImg is read.
 */
package com.cymerio.howugo.ui.market

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.lifecycle.ViewModelProviders

import com.cymerio.howugo.R

import app.base.BaseFragment
import app.market.category.FeaturedSpuObserver
import app.market.category.GoodsViewModel
import app.market.category.adapter.FeaturedGoodsAdapter

class FeaturedRecommendFragment : BaseFragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var viewModel: GoodsViewModel
    lateinit var hotSaleImg: ImageView
    val adapter = FeaturedGoodsAdapter()

    override fun getLayoutId(): Int = R.layout.res_frg_platform_featured

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProviders.of(this).get(GoodsViewModel::class.java)
        viewModel.operations.observe(this, FeaturedSpuObserver(this))
    }

    fun refreshData() {
        viewModel.loadOperations()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        hotSaleImg = rootView.findViewById(R.id.ivFeaturedTitle)
        recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Turns off nested scrolling for this list, so it takes no part in a parent's nested
            // scroll.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a plain adapter would mean the RecyclerView's own property, so the
            // qualified this selects the fragment's field.
            adapter = this@FeaturedRecommendFragment.adapter
        }
    }
}
