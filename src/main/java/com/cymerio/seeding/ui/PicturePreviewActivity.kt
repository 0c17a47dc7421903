/*
 * Shows a swipeable preview of the pictures in a goods list handed over as route arguments, plus a
 * panel with the current goods' image, name and price. onCreate injects the arguments first, then
 * initViewModel asks GoodsViewModel for the distinct spu ids, and setupViewPager fills the pager
 * and clamps the start page. onStringSelected toggles the action bar and panel, and showGoods
 * fills the panel, skipping the reload when the panel's tag already holds the same spu id.
 */
package com.cymerio.seeding.ui

import app.text.intValue

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.model.GoodsSumInfo
import com.cymerio.seeding.ui.model.PlantGoods

import app.seeding.ui.listener.GoodsDetailClickListener
import app.seeding.ui.listener.OnStringSelectedListener
import app.seeding.ui.listener.PreviewCloseListener
import app.seeding.ui.listener.PreviewGoodsObserver
import app.seeding.ui.listener.PreviewPageChangeListener
import search.adapter2.PicturePreviewAdapter
import app.seeding.salary.setSalarySpan
import app.seeding.viewmodel.GoodsViewModel

import kotlinx.android.synthetic.main.activity_preview_picture.*

import java.util.ArrayList

@Route(path = "/seeding/pictures")
class PicturePreviewActivity : AppCompatActivity(), OnStringSelectedListener {

    /**
     * Filled by ARouter from the "list" argument; if the argument is absent it stays empty and the
     * pager has no pages.
     */
    @JvmField
    @Autowired(name = "list")
    var goodsList = ArrayList<PlantGoods>()

    @JvmField
    @Autowired(name = "position")
    var position = 0

    @JvmField
    @Autowired(name = "editable")
    var editable = false

    internal val pagerAdapter = PicturePreviewAdapter()
    internal lateinit var mViewModel: GoodsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_picture)
        // Must run before initViewModel and setupViewPager, because both read goodsList and
        // position; otherwise they see the defaults, an empty list and 0.
        ARouter.getInstance().inject(this)
        initViewModel()
        setupViewPager()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(GoodsViewModel::class.java)
        mViewModel.goodsList.observe(this, PreviewGoodsObserver(this))
        // Duplicate ids are collapsed while keeping first-seen order, so goods with ids 7, 7 and 9
        // request [7, 9].
        val request = goodsList.map { it.spuId.intValue() }.toSet().toList()
        mViewModel.requestGoods(request)
    }

    private fun setupViewPager() {
        pagerAdapter.setPictures(goodsList.toList())
        viewPager.adapter = pagerAdapter
        // Keeps the start page in range: position 5 with 3 goods gives min(5, 2) = 2, and an empty
        // list gives max(0, -1) = 0.
        viewPager.currentItem = Math.max(0, Math.min(position, goodsList.size - 1))
        viewPager.addOnPageChangeListener(PreviewPageChangeListener(this))
        // The counter is one-based, so page index 2 of 5 reads "3/5".
        pageTv.text = String.format("%d/%d", viewPager.currentItem + 1, pagerAdapter.count)
        backBtn.setOnClickListener(PreviewCloseListener(this))
    }

    override fun onStringSelected(goodsId: String) {
        // The first selection shows the bar and fills the panel for that id, and the next
        // selection hides both.
        if (actionbar.visibility == View.GONE) {
            actionbar.visibility = View.VISIBLE
            showGoods(mViewModel.getGoodsSumInfo(goodsId))
        } else {
            actionbar.visibility = View.GONE
            goodsLayout.visibility = View.GONE
        }
    }

    internal fun showGoods(goods: GoodsSumInfo?) {
        if (goods == null) {
            goodsLayout.visibility = View.GONE
        } else {
            // The panel follows the action bar, so goods that arrive while the bar is hidden stay
            // hidden.
            goodsLayout.visibility = actionbar.visibility
            val oldSpuId = goodsLayout.tag
            val spuId = goods.spuId
            // The tag stores the last spu id shown, so the same goods skips the image reload, text
            // update and listener reset.
            if (oldSpuId is Int && spuId == oldSpuId) {
                return
            }
            goodsLayout.tag = spuId
            Glide.with(goodsLayout).load(goods.spuinfo.imageUrl).into(goodsImg)
            goodsNameTv.text = goods.spuinfo.name
            goodsPriceTv.setSalarySpan(goods.lowprice, goods.award)
            if (editable) {
                changePicBtn.visibility = View.VISIBLE
                deleteBtn.visibility = View.VISIBLE
            } else {
                changePicBtn.visibility = View.GONE
                deleteBtn.visibility = View.GONE
            }
            goodsLayout.setOnClickListener(GoodsDetailClickListener(spuId))
        }
    }

}
