/*
 * Shows a goods detail screen for the goodsId in the launching intent. Data comes from
 * GoodsDetailsViewModel, RecommendGoodsViewModel and CartViewModel, whose LiveData feed observer
 * classes that each receive this activity. Click listeners likewise take the activity and call
 * back into its public methods such as addToCart, buyNow, setFavor and showRecommendDialog. Buying
 * and adding to cart both open SpecificationDialogFragment, and the chosen goods come back through
 * showCoupon, where the tag picks between cart and order preview. Newcomer coupon state arrives
 * through EventBus events and ICouponService calls, and drives the newcomer price area and an
 * embedded fragment.
 */
package com.cymerio.howugo.ui.goods

import app.goods.detail.viewmodel.formatPrice
import app.goods.detail.viewmodel.subtractFloor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import app.base.BaseActivity
import app.base.BaseFragment
import app.coupon.CouponEventsStub
import com.cymerio.component.coupon.ICouponService
import app.coupon.NewcomerChangedEvent
import app.coupon.SkuCouponStub
import app.login.LoginManager
import app.login.event.ReLoginEvent
import app.text.empty
import app.util.dp2Px
import app.util.toast
import app.ui.ext.SpaceItemDecoration
import com.cymerio.howugo.R
import app.share.dialog.RecommendGoodsDialog
import app.goods.adapter.GoodsImageAdapter
import app.goods.adapter.GoodsImagesAdapter
import com.cymerio.howugo.ui.goods.adapter.HeaderFooterAdapter
import app.cart.viewmodel.CartViewModel
import app.goods.detail.ui.CouponView
import app.goods.detail.ui.GoodsDetailsViewModel
import app.goods.detail.ui.SpecificationDialogFragment
import app.goods.detail.observers.*
import app.service.dialog.ServiceDialogFragment
import app.goods.detail.viewmodel.RecommendGoodsViewModel
import com.cymerio.howugo.ui.goods.widget.DetailMallFragment
import com.cymerio.howugo.ui.market.model.RecData
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.howugo.ui.order.PreviewOrderActivity
import app.order.confirm.goods.GoodsInfo
import app.order.confirm.goods.OrderGoodsModel
import app.statistics.StatisticsReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_item_details.*
import me.relex.circleindicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this ARouter path; the injector class in this package fills goodsId and recData
 * from extras of the same names.
 */
@Route(path = "/goods/details")
class GoodsDetailsActivity : BaseActivity(), CouponView {

    /**
     * Zero means no id was given; initListeners closes the screen in that case.
     */
    @Autowired(name = "goodsId")
    @JvmField
    var goodsId: Int = 0

    /**
     * Optional and may be null; passed along with the details, favorite, mall cart and
     * recommendation calls.
     */
    @Autowired(name = "recData")
    @JvmField
    var recData: RecData? = null

    lateinit var mCouponService: ICouponService

    lateinit var viewModel: GoodsDetailsViewModel

    lateinit var mViewPager: ViewPager
    lateinit var mIndicator: CircleIndicator
    /**
     * Playback follows the lifecycle: play in onStart, pause in onStop, release in onDestroy.
     */
    val mImageAdapter: GoodsImagesAdapter =
        GoodsImagesAdapter()


    lateinit var mPriceTv: TextView
    lateinit var mNameTv: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var container: ViewGroup
    private lateinit var actionView: View
    lateinit var mServiceTv: TextView
    lateinit var mRlGoodsServer: RelativeLayout
    lateinit var mCommoditySizeTv: TextView //商品尺寸
    lateinit var mMayLikeRecyclerView: RecyclerView /*你可能也想买*/


    /**
     * Gates the newcomer UI. While it is false, updateNewcomerVisibility returns at once and
     * refreshNewcomerState never queries the coupon service.
     */
    var newcomerEnabled = false
    private var newcomerFragment: BaseFragment? = null
    /**
     * A single transaction kept for the activity's whole life; its isEmpty state tells
     * showNewcomerFragment whether the newcomer fragment was already added.
     */
    private val fragmentTransaction = supportFragmentManager.beginTransaction()

    /**
     * Base price that newcomerChangeStatus reduces by the event's money to show the coupon price.
     */
    var price: Int = 0
    lateinit var mViewModel: RecommendGoodsViewModel

    private lateinit var cartViewModel: CartViewModel


    /**
     * Sent once per launch, and only when initListeners finds a non-zero goodsId.
     */
    private fun trackDetailsView(goodsId: Int) {
        StatisticsReporter.report(
            "ev_goods_details", mapOf(
                "spuId" to goodsId.toString()
            )
        )

    }


    internal fun trackBuyClick(goodsId: Int) {
        StatisticsReporter.report(
            "ev_click_buy", mapOf(
                "spuId" to goodsId.toString()
            )
        )
    }


    /**
     * Also reports newcomer_buy when newcomerChangeStatus has tagged the discount layout
     * "newcomer".
     */
    internal fun trackFavorClick(goodsId: Int) {
        StatisticsReporter.report(
            "ev_click_add_favor", mapOf(
                "spuId" to goodsId.toString()
            )
        )

        if (discountLayout.tag == "newcomer") {
            StatisticsReporter.report("newcomer_buy")
        }
    }


    override fun initActionBar() {
        super.initActionBar()
        appActionBar?.rightLayout?.setOnClickListener {
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Reads the extras again instead of relying on the injected values; a missing goodsId
        // becomes 0.
        goodsId = intent.getIntExtra("goodsId", 0)
        recData = intent.getParcelableExtra("recData")
        // Without a valid id the screen shows an error and closes, and no view event is reported.
        if (goodsId == 0) {
            toast(R.string.parameter_error)
            finish()
            return
        } else {
            trackDetailsView(goodsId)
        }
    }

    /**
     * Repeats the first details request with the same id and recommendation data.
     */
    override fun onRetry() {
        viewModel.requestGoodsDetails(goodsId, recData)
    }

    fun showSpecDialog(skuInfos: List<String>) {
        ServiceDialogFragment.newInstance(skuInfos).show(supportFragmentManager)
    }


    fun updateMall(mallImages: List<String>) {
        setupRecycler(mallImages)
        // The cast throws if R.id.mallFragment is missing or is not a DetailMallFragment.
        val detailMallFragment = supportFragmentManager.findFragmentById(R.id.mallFragment) as DetailMallFragment
        detailMallFragment.updateCart(goodsId, recData)
    }


    override fun getLayoutId(): Int = R.layout.activity_item_details


    public fun setFavor(favor: Boolean) {
        // A logged-out user is sent to login, and neither the toggle nor the tracking happens.
        if (!LoginManager.isLoggedIn()) {
            ARouter.getInstance().build("/login/login").navigation(this)
            return
        }

        viewModel.toggleFavorite(goodsId, favor, recData)
        trackFavorClick(goodsId)
    }

    override fun getDefaultStatusBarFlags(): Int = 192

    override fun initViews() {
        // loadCoupons and refreshNewcomerState both use this service, so it must be set before
        // either runs.
        mCouponService = ARouter.getInstance().navigation(ICouponService::class.java)
        container = findViewById(R.id.container)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val tvImgIndicator = findViewById<TextView>(R.id.indicatorTv)
        mImageAdapter.indicatorView = tvImgIndicator
        mViewPager = findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = mImageAdapter
        }
        mImageAdapter.bindViewPager(mViewPager)
        mIndicator = findViewById(R.id.indicator)
        mPriceTv = findViewById(R.id.priceTv)
        mNameTv = findViewById(R.id.tvInfo)
        mCommoditySizeTv = findViewById(R.id.commoditySizeTv)

        findViewById<View>(R.id.backBtn).setOnClickListener(FinishClickListener(this))

        findViewById<LinearLayout>(R.id.homeLayout).setOnClickListener(HomeClickListener)

        findViewById<View>(R.id.shareBtn).setOnClickListener(ToggleDetailsClickListener2(this))
        //客服
        findViewById<View>(R.id.serviceBtn).setOnClickListener(CustomerServiceClickListener(this))

        //购物车
        actionView = findViewById<View>(R.id.cartLayout).apply {
            // Inside apply, this is the cart view, so CartClickListener gets the view and not the
            // activity.
            setOnClickListener(CartClickListener(this))
        }

        findViewById<AppBarLayout>(R.id.appBarLayout)?.addOnOffsetChangedListener(
            AppBarOffsetListener(this)
        )

        //立即购买
        findViewById<View>(R.id.buyBtn).setOnClickListener(BuyClickListener(this))

        mRlGoodsServer = findViewById<RelativeLayout>(R.id.rlCommoditySpec).apply {
            // The qualified this is needed because an unqualified this inside apply would be the
            // RelativeLayout.
            setOnClickListener(SpecSplitClickListener(this@GoodsDetailsActivity))
        }
        mServiceTv = findViewById(R.id.tvGoodsServer)

        //商品细则
        rlCommoditySize.setOnClickListener(ToggleDetailsClickListener(this))

        btnInfoShare.setOnClickListener(ShowSpecClickListener(this))

        shareBtn.setOnClickListener(ShowServiceClickListener(this))
        favorBtn.setOnClickListener(FavoriteClickListener(this))

        // Starts the details request, so goodsId must already hold the intent value here or the
        // request is sent for 0.
        initViewModels()
        val detailMallFragment = supportFragmentManager.findFragmentById(R.id.mallFragment) as DetailMallFragment
        detailMallFragment.updateCart(goodsId, recData)

        discountLayout.setOnClickListener(CouponListClickListener(this))
    }


    private fun initViewModels() {
        // All three view models are scoped to this activity, so they outlive configuration changes
        // while the activity is alive.
        viewModel = ViewModelProviders.of(this).get(GoodsDetailsViewModel::class.java)
        viewModel.goodsDetails.observe(this, GoodsDetailsObserver(this))
        viewModel.newcomer.observe(this, FinishOnSuccessObserver(this))
        viewModel.favorite.observe(this, GoodsDetailFavorObserver(this))
        // Issued after the goodsDetails, newcomer and favorite observers are attached.
        viewModel.requestGoodsDetails(goodsId, recData)



        viewModel.highPriceLiveData.observe(this, GoodsDetailDiscountObserver(this))
        viewModel.couponList.observe(this, GoodsDetailCouponObserver(this))

        mViewModel = ViewModelProviders.of(this).get(RecommendGoodsViewModel::class.java)
        mViewModel.goodsLive.observe(this, GoodsDetailSpuObserver(this))

        cartViewModel = ViewModelProviders.of(this).get(CartViewModel::class.java)
        cartViewModel.cartCount.observe(this, GoodsDetailCartCountObserver(this))
        cartViewModel.addGoodsResult.observe(this, GoodsDetailToastObserver(this))
        // The cart count is loaded only for logged-in users; otherwise this method starts no count
        // request.
        if (LoginManager.isLoggedIn()) {
            cartViewModel.loadCartCount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables the @Subscribe handlers below; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this@GoodsDetailsActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        mImageAdapter.release()
        EventBus.getDefault().unregister(this@GoodsDetailsActivity)
    }


    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()

        // Paused in onStop and resumed here, so the pager runs only while the activity is started.
        mImageAdapter.play()
    }

    @SuppressLint("CheckResult")
    fun loadCoupons() {
        // The request runs on the IO scheduler, and the result or error reaches its observer on
        // the main thread.
        mCouponService.getNewcomerCouponStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CouponDialogObserver(this), CouponErrorObserver(this))
    }


    override fun onStop() {
        super.onStop()
        mImageAdapter.pause()
    }


    @SuppressLint("CheckResult")
    fun refreshNewcomerState() {
        // When logged out, the area is hidden. When logged in, the service is asked only if
        // newcomer mode is enabled.
        if (!LoginManager.isLoggedIn()) {
            updateNewcomerVisibility(false)
            return
        }

        if (!newcomerEnabled) {
            updateNewcomerVisibility(false)
        } else {
            mCouponService
                    .getNewcomerCouponStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NewcomerCouponResultObserver(this), NewcomerCouponErrorObserver(this))
        }
    }

    /**
     * Does nothing while newcomerEnabled is false, so hide requests from refreshNewcomerState only
     * take effect once it is true.
     */
    fun updateNewcomerVisibility(visible: Boolean) {
        if (!newcomerEnabled) return
        flExclusiveNewcomers.visibility = if (visible) View.VISIBLE else View.GONE
        llNewcomersPrice.visibility = if (visible) View.VISIBLE else View.GONE
        // Showing the area also reloads the user's coupons and then adds or refreshes the newcomer
        // fragment.
        if (visible) {
            viewModel.loadUserCoupons()
            showNewcomerFragment()
        }
    }

    private fun showNewcomerFragment() {
        // 首次添加新人专区页面，之后只刷新
        if (fragmentTransaction.isEmpty) {
            // The route's result is cast to BaseFragment, and the cast throws if the route yields
            // something else.
            newcomerFragment = ARouter.getInstance().build("/coupon/newcomerArea")
                .withInt("from_source", 0)
                .navigation() as BaseFragment

            // After commit the transaction is no longer empty, so every later call takes the
            // refresh branch.
            fragmentTransaction.replace(R.id.flExclusiveNewcomers, newcomerFragment!!).commit()

        } else {
            newcomerFragment?.refresh()
        }
    }

    fun showRecommendDialog() {
        // Returns without a dialog until the details have loaded.
        val goodsDetails = viewModel.goodsDetails.value ?: return

        // The price comes from the first SKU, or 0 when the SKU list is empty.
        val skuInfo = goodsDetails.skulist.firstOrNull()

        val goods = RecommendGoods(
                0,
                goodsDetails.spuinfo.spuid,
                goodsDetails.spuinfo.name,
                goodsDetails.spuinfo.goodsImgUrl,
                skuInfo?.price ?: 0,
                0,
                goodsDetails.spuinfo.mallname,
                0,
                recData)

        RecommendGoodsDialog.newInstance(goods.spuid)
                .show(supportFragmentManager)
    }

    fun addToCart() {
        if (LoginManager.isLoggedIn().not()) {
            ARouter.getInstance().build("/login/login").navigation(this)
            return
        }

        // Nothing happens before the details load. The "cart" tag makes showCoupon add the choice
        // to the cart.
        val goodsDetails = viewModel.goodsDetails.value ?: return
        SpecificationDialogFragment
            .newInstance(goodsDetails, "cart")
            .show(supportFragmentManager)
    }

    fun buyNow() {
        if (LoginManager.isLoggedIn().not()) {
            ARouter.getInstance().build("/login/login").navigation(this)
            return
        }

        // With no details yet, the dialog is skipped, but the buy click is still reported.
        val goodsDetails = viewModel.goodsDetails.value
        if (goodsDetails != null) {
            SpecificationDialogFragment
                .newInstance(goodsDetails, "GoodsDetailsActivity")
                .show(supportFragmentManager)
        }

        trackBuyClick(goodsId)
    }


    /**
     * Receives the choice from SpecificationDialogFragment. "cart" adds it to the cart, and any
     * other tag, such as "GoodsDetailsActivity" from buyNow, opens the order preview with that
     * single item.
     */
    override fun showCoupon(goods: GoodsInfo, tag: String) {
        if (tag == "cart") {
            cartViewModel.addGoods(goods.spuInfo.spuid, goods.skuInfo.skuid, goods.goodsNum)
        } else {
            val orderGoodsArrays = listOf(OrderGoodsModel.fromGoodsInfo(goods))
            PreviewOrderActivity.start(this, orderGoodsArrays)
        }
    }

    @SuppressLint("InflateParams")
    private fun setupRecycler(mallImages: List<String>) {
        // Builds the list from a header, then the mall images, then a plain footer and a poster
        // footer holding the may-like grid, in the order they are added.
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            val adapter = GoodsImageAdapter(mallImages)
            // 支持添加 header、footer
            val headerFooterAdapter = HeaderFooterAdapter(adapter)
            // 添加商品header图片
            val headerView =
                LayoutInflater.from(this@GoodsDetailsActivity).inflate(R.layout.layout_goods_details_header, null)
            headerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            headerFooterAdapter.setHeaderView(headerView)


            val oneFooterView = LayoutInflater.from(this@GoodsDetailsActivity).inflate(R.layout.layout_goods_details_footer, null)
            oneFooterView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            headerFooterAdapter.addFooterView(oneFooterView)


            val twoFooterView =
                LayoutInflater.from(context).inflate(R.layout.layout_goods_details_poster_footer, null)
            twoFooterView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mMayLikeRecyclerView = twoFooterView.findViewById(R.id.rvMayLike)
            // A two-column vertical staggered grid whose spacing is 8dp converted to pixels for
            // this context.
            mMayLikeRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            val space = dp2Px(context, 8f)
            mMayLikeRecyclerView.addItemDecoration(SpaceItemDecoration(2, space, true))
            headerFooterAdapter.addFooterView(twoFooterView)

            setAdapter(headerFooterAdapter)

            // 添加列表滑动变化监听
            addOnScrollListener(BackToTopScrollListener(this@GoodsDetailsActivity, mallImages))
        }
    }




    /**
     * EventBus delivers this on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newcomerChangeStatus(event: NewcomerChangedEvent) {


        // For a newcomer or a coupon holder, this shows the newcomer price and tags the layout so
        // that trackFavorClick also reports newcomer_buy.
        if (event.isNewcomer || event.isGotCoupon) {
            // A money value of -1 shows "?" here and in the coupon price below instead of a
            // formatted amount.
            discountTv.text =
                    getString(R.string.goods_detail_newcomer_price,
                            (if (event.money == -1) "?" else formatPrice(mCouponService.getNewcomerMoneyNum2(), "")))

            discountLayout.tag = "newcomer"
            couponTagTv.visibility = View.VISIBLE
            couponTagTv.setText(R.string.coupon_for_newcomer)
            tvCouponPrice.text = getString(R.string.coupon_price, if (event.money == -1) "?" else formatPrice(subtractFloor(price, event.money), ""))


        }

        refreshNewcomerState()

        // This runs only when the user is neither a newcomer nor holds the coupon, so text set
        // by the block above is kept.
        if (!(event.isNewcomer || event.isGotCoupon)) {

            viewModel.markNewcomerCoupon()
            discountTv.text = String.empty()
            couponTagTv.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponsChanged(event: CouponEventsStub) {
        // Any coupon change clears the shown discount and its tag before the coupon ids are
        // refreshed.
        discountTv.text = String.empty()
        couponTagTv.visibility = View.GONE
        viewModel.refreshCouponIds()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNeedLogin(event: ReLoginEvent) {
        ARouter.getInstance().build("/login/login").navigation(this)
    }

    override fun onResume() {
        super.onResume()
        // When logged out, the views are hidden directly, because updateNewcomerVisibility ignores
        // calls while newcomerEnabled is false.
        if (LoginManager.isLoggedIn()) {
            refreshNewcomerState()
        } else {
            flExclusiveNewcomers.visibility = View.GONE
            llNewcomersPrice.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowNewcomer(event: SkuCouponStub) {
        // Looks up the coupon service again through ARouter instead of using mCouponService.
        ARouter.getInstance().navigation(ICouponService::class.java).showNewcomerCouponDialog(getDialogManager())
    }

    companion object {
        /**
         * Uses the same extra keys that initListeners and the injector read; a null recData is
         * stored as a null extra.
         */
        fun start(context: Context, goodsId: Int, recData: RecData?) {
            val bundle = Bundle()
            bundle.putInt("goodsId", goodsId)
            bundle.putParcelable("recData", recData)
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
