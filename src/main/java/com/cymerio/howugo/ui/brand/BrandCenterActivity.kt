/*
 * Shows one brand's store: a header with the mall's name, description, logo and background image,
 * above a two-column staggered grid of goods that loads further pages when the user scrolls to the
 * end. The brand id comes from the launching intent. initViewModel registers observers on the view
 * model's mall-info and goods-page data and then requests both, and onRetry repeats the same two
 * requests. Every listener and observer object is constructed with this activity, and the internal
 * fields and functions are visible to those classes within the module.
 */
package com.cymerio.howugo.ui.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.appbar.AppBarLayout
import com.cymerio.howugo.ui.brand.model.MallInfo
import com.luck.picture.lib.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

import app.base.BaseActivity
import app.share.dialog.BrandShareDialog
import app.brand.center.AppBarOffsetListener
import app.brand.center.BrandViewModel
import app.brand.center.ContactSellerClickListener
import app.brand.center.FinishClickListener
import app.brand.center.GoodsPageObserver
import app.brand.center.MallInfoObserver
import app.brand.center.RefreshListener
import app.brand.center.ReloadButtonClickListener
import app.brand.center.ReloadClickListener
import app.brand.center.goods.GoodsAdapter
import app.ui.ext.SpaceItemDecoration
import app.util.dp2Px

import com.bumptech.glide.load.resource.bitmap.CenterCrop

@Route(path = "/brand/goods")
class BrandCenterActivity : BaseActivity() {
    /**
     * Written by the generated injector and then overwritten in initListeners from the same extra,
     * so a missing extra leaves it 0 either way.
     */
    @Autowired(name = "brandId")
    @JvmField
    var brandId: Int = 0
    private lateinit var recyclerView: RecyclerView
    internal lateinit var mRefreshLayout: RefreshLayout
    internal lateinit var mAdapter: GoodsAdapter
    internal lateinit var mViewModel: BrandViewModel
    /**
     * Inflated only the first time the list is found empty, then reused and attached or detached
     * as the item count changes.
     */
    private var emptyView: View? = null

    override fun getLayoutId(): Int = com.cymerio.howugo.R.layout.activity_brand_show

    override fun initViews() {
        // Two vertical spans; the decoration receives the span count of 2 and an 8dp gap converted
        // to pixels, so the two values must stay in step.
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            addItemDecoration(SpaceItemDecoration(2, context.dp2Px(8F), true))
            // mAdapter is lateinit and set in initListeners, so that must run before this line or
            // the read throws UninitializedPropertyAccessException.
            adapter = mAdapter
        }

        mRefreshLayout = (findViewById<View>(2131297135) as RefreshLayout).apply {
            setEnableAutoLoadMore(true)
            // Pull-to-refresh is off, so the only gesture is loading more at the bottom, which
            // fires automatically when the list reaches its end.
            setEnableRefresh(false)
            setOnLoadMoreListener(RefreshListener(this@BrandCenterActivity))
        }

        (findViewById<Toolbar>(com.cymerio.howugo.R.id.toolbar)).run {
            setSupportActionBar(this)
        }

        (supportActionBar)?.run {
            // Runs after setSupportActionBar, so supportActionBar refers to the toolbar set just
            // above.
            setDisplayShowTitleEnabled(false)
        }

        (findViewById<AppBarLayout>(com.cymerio.howugo.R.id.appBar)).run {
            addOnOffsetChangedListener(AppBarOffsetListener(this@BrandCenterActivity))
        }

        findViewById<ImageView>(com.cymerio.howugo.R.id.whiteBackBtn).setOnClickListener(FinishClickListener(this))
        findViewById<ImageView>(com.cymerio.howugo.R.id.shareBtn).setOnClickListener(ReloadClickListener(this))

        (initViewModel())
    }

    override fun initActionBar() {
        super.initActionBar()
        appActionBar?.run {
            rightLayout?.setOnClickListener(ReloadButtonClickListener(this@BrandCenterActivity))
        }
    }

    override fun initListeners() {
        super.initListeners()
        brandId = intent.getIntExtra("brandId", 0)
        mAdapter = GoodsAdapter()
    }

    override fun onRetry() {
        // Repeats the same pair of requests as initViewModel, with the same true argument.
        mViewModel.loadMallDetails(brandId)
        mViewModel.loadGoods(brandId, true)
    }

    private fun initViewModel() {
        // ViewModelProviders.of(this) returns the same BrandViewModel for this activity across
        // configuration changes, yet both loads are requested again each time this runs.
        mViewModel = ViewModelProviders.of(this)[BrandViewModel::class.java]
        // Observing with the activity as lifecycle owner delivers values only while it is started
        // and removes the observers when it is destroyed.
        mViewModel.mallInfoData.observe(this, MallInfoObserver(this))
        mViewModel.goodsPageData.observe(this, GoodsPageObserver(this))
        mViewModel.loadMallDetails(brandId)
        mViewModel.loadGoods(brandId, true)
    }

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    internal fun showShareDialog() {
        // The value stays null until the mall details have loaded, so a tap before then does
        // nothing.
        mViewModel.mallInfoData.value?.run {
            BrandShareDialog.newInstance(id).showDialog(supportFragmentManager)
        }
    }

    internal fun updateEmptyView() {
        if (mAdapter.itemCount == 0) {
            if (emptyView == null) {
                // The parent is passed only so the inflated root gets correct layout params;
                // attachToRoot is false because attaching is done below.
                emptyView = LayoutInflater.from(this).inflate(com.cymerio.howugo.R.layout.layout_empty_view, mRefreshLayout as ViewGroup, false)
            }

            // A view that already has a parent cannot be added again (addView throws
            // IllegalStateException), so this check stops a second add while the empty view is
            // showing.
            if (emptyView?.parent == null) {
                (mRefreshLayout as ViewGroup).addView(emptyView, -1, -1)
            }
        } else {
            (emptyView?.parent as ViewGroup?)?.removeView(emptyView)
        }
    }

    /**
     * Fills the header, the action bar title and the contact button from the loaded MallInfo, then
     * starts image loads for the logo and the background.
     */
    internal fun bindMallInfo(mallInfo: MallInfo) {
        (findViewById<TextView>(com.cymerio.howugo.R.id.topNameTv)).text = (mallInfo.name)
        (findViewById<TextView>(com.cymerio.howugo.R.id.topDescrTv)).text = (mallInfo.detail)
        appActionBar?.let { (it.setTitle(mallInfo.name)) }
        (findViewById<TextView>(com.cymerio.howugo.R.id.waiterBtn)).setOnClickListener(ContactSellerClickListener(this, mallInfo))

        (findViewById<ImageView>(com.cymerio.howugo.R.id.topBrandImg)).run {
            // CenterCrop runs before RoundedCorners, so the 4dp corners are cut from the bitmap
            // that is actually shown.
            Glide.with(this)
                    .load(mallInfo.logurl)
                    .transform(CenterCrop(), RoundedCorners(dp2Px(4F)))
                    .into(this)
        }

        (findViewById<ImageView>(com.cymerio.howugo.R.id.topBgImg)).run {
            Glide.with(this)
                    .load(mallInfo.mainimgurl)
                    .centerCrop()
                    .into(this)
        }
    }

    companion object
}
