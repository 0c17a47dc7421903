/*
 * Lists the goods tied to one coupon, whose name, amounts and id arrive as route extras, and lets
 * the user add them to the cart while showing a subtotal after the coupon. SearchViewModel loads
 * pages of goods, and CartViewModel claims the coupon, adds goods and publishes cart data. The
 * activity passes itself to every listener and observer it registers, so those call back into its
 * internal and public members. mViewModel and cartViewModel are lateinit and set in
 * initViewModels, so initViews must run before onCreate's loads, and the coupon fields must be
 * injected before initViews builds the title.
 */
package com.cymerio.howugo.ui.gather

import app.goods.detail.viewmodel.formatPrice

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.repository.CartData
import com.cymerio.howugo.ui.search.model.SearchGoods
import com.cymerio.howugo.ui.search.widget.SortItemsView
import com.scwang.smart.refresh.layout.api.RefreshLayout

import app.base.BaseActivity
import app.input.InputUtils
import app.text.empty
import app.util.getSupportColor
import app.gather.listener.ActionDoneObserver
import app.gather.listener.BackClickListener
import app.gather.listener.CartObserver
import app.gather.listener.ClearSearchClickListener
import app.gather.listener.GatherRefreshListener
import app.gather.listener.GatherScrollListener
import app.gather.listener.GatherTypeSelectListener
import app.gather.listener.MainTabClickListener
import app.gather.listener.RefreshStateObserver
import app.gather.listener.SearchEditorActionListener
import app.gather.listener.SearchResultObserver
import app.gather.listener.SearchTextWatcher
import app.gather.search.ui.OnGoodsClickListener
import app.gather.search.ui.SearchGoodsAdapter
import d.i.i.h.g.viewmodel.SearchViewModel
import app.cart.viewmodel.CartViewModel
import app.goods.detail.ui.CouponView
import app.goods.detail.ui.SpecificationDialogFragment
import app.order.confirm.goods.GoodsInfo

/**
 * Reachable through ARouter by its path. The adapter calls onGoodsSelected, and the specification
 * dialog path leads back through showCoupon.
 */
@Route(path = "/gather/gatherGoods")
class GatherGoodsActivity : BaseActivity(), OnGoodsClickListener, CouponView {

    companion object

    //优惠券名称
    @JvmField
    @Autowired(name = "couponName")
    var couponName = String.empty()

    //优惠券金额
    @JvmField
    @Autowired(name="couponMoney")
    var couponMoney = 0

    //优惠券满足金额
    @JvmField
    @Autowired(name="couponFullMoney")
    var couponFullMoney = 0

    //优惠券id
    @JvmField
    @Autowired(name="couponId")
    var couponId = String.empty()

    //累计
    private var totalPrice = 0
    /**
     * Set in initViewModels, and any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: SearchViewModel
    internal lateinit var cartViewModel: CartViewModel
    private lateinit var recyclerView: RecyclerView
    internal lateinit var mRefreshLayout: RefreshLayout
    internal lateinit var mSortItemsView: SortItemsView
    internal var keyword = String.empty()
    /**
     * Its listener is set to this activity in initViews, and it receives the keyword in onSearch
     * for the rows it shows.
     */
    internal val goodsAdapter = SearchGoodsAdapter()
    override fun getLayoutId() = R.layout.activity_gather_goods
    override fun getDefaultStatusBarFlags() = 192

    override fun initListeners() {
        super.initListeners()
        // Runs the generated injector, which fills the four coupon fields from the intent extras.
        ARouter.getInstance().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoadingBar()
        // Loads the first page of coupon goods, with refresh set, before any sort item has been
        // chosen.
        loadCouponGoods(true,"")
        cartViewModel.claimCoupon(couponId)
    }

    override fun onDestroy() {
        super.onDestroy()
        InputUtils.hideKeyboard(this)
    }

    /**
     * Shows the loading bar, selects the composite sort, and reloads the first page of keyword
     * results with that sort.
     */
    private fun resetSort() {
        showLoadingBar()
        mSortItemsView.selectCompositeItem()
        loadSortedGoods(true, mSortItemsView.sortType)
    }

    private fun initViewModels() {
        mViewModel =
                ViewModelProviders.of(this).get(SearchViewModel::class.java)
        mViewModel.resultData.observe(this,
                SearchResultObserver(this)
        )
        mViewModel.loadingData.observe(this,
                RefreshStateObserver(this)
        )
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel::class.java)
        cartViewModel.addGoodsResult.observe(this,
                ActionDoneObserver(this)
        )

        //购物车数据
        cartViewModel.cartData.observe(this,
                CartObserver(this)
        )
    }

    /**
     * A non-blank keyword runs a keyword search through resetSort, while a blank keyword goes back
     * to the coupon-only list. Both paths reset the sort to composite and reload from the first
     * page.
     */
    fun onSearch() {
        goodsAdapter.setKeyword(keyword)
        if (!keyword.isBlank()) {
            resetSort()
        } else {
            showLoadingBar()
            mSortItemsView.selectCompositeItem()
            loadCouponGoods(true, mSortItemsView.sortType)
        }
        InputUtils.hideKeyboard(this)
    }

    override fun initViews() {
        super.initViews()
        initViewModels()
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(BackClickListener(this))

        // With no threshold the title uses the free-coupon text (name and amount), and otherwise
        // it names the threshold and the amount.
        if(couponFullMoney<=0){
            findViewById<TextView>(R.id.tvCouponTitle).let {
                it.text = getString(R.string.tip_info_coupon_free,couponName, formatPrice(couponMoney, ""))
            }
        }else {
            findViewById<TextView>(R.id.tvCouponTitle).let {
                it.text = getString(R.string.tip_info_coupon, couponName, formatPrice(couponFullMoney, ""),formatPrice(couponMoney, ""))
            }

        }
        goodsAdapter.listener = this
        findViewById<TextView>(R.id.btnGoCart).setOnClickListener(MainTabClickListener())

        recyclerView = findViewById<RecyclerView>(com.luck.picture.lib.R.id.recyclerView).apply {
            adapter = goodsAdapter
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(GatherScrollListener(this@GatherGoodsActivity))
        }
        // Pull-to-refresh is off, so only load-more (also triggered automatically) asks
        // GatherRefreshListener for further pages.
        mRefreshLayout = (findViewById<View>(R.id.refreshLayout) as RefreshLayout).apply {
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableRefresh(false)
            setOnLoadMoreListener(
                    GatherRefreshListener(this@GatherGoodsActivity)
            )
        }

        mSortItemsView = findViewById<SortItemsView>(R.id.sortItemsView).apply {
            setListener(GatherTypeSelectListener(this@GatherGoodsActivity))
        }

        findViewById<EditText>(R.id.searchInput).setOnEditorActionListener(
                SearchEditorActionListener(this@GatherGoodsActivity)
            )

        findViewById<EditText>(R.id.searchInput).addTextChangedListener(SearchTextWatcher(this@GatherGoodsActivity))
        findViewById<ImageView>(R.id.clearText).setOnClickListener(ClearSearchClickListener(this@GatherGoodsActivity))
    }

    fun loadCouponGoods(refresh: Boolean, sort: String) {
        // Uses an empty keyword and filters by the coupon id in two forms, "=" and ":".
        // loadSortedGoods passes only the "=" form.
        mViewModel.search(String.empty(), refresh, sort, "coupon_id=\'$couponId\'","coupon_id:\'$couponId\'")
    }

    /**
     * An empty list sets totalPrice to zero.
     */
    fun updateTotal(list: List<CartData>) {
        //刷新累计
        totalPrice = 0
        // Example: items at 1500×2 and 800×1 give totalPrice 3800.
        if (list.isNotEmpty()){
            for (item in list){
                totalPrice+=item.price*item.count
            }
        }
        var fullPrice = couponFullMoney

        //刷新满减
        if(totalPrice>=1&&fullPrice>totalPrice){
            val less = fullPrice - totalPrice
            val costStr = formatPrice(less, "")
            val couponStr = formatPrice(couponMoney, "")
            val msg = getString(R.string.tip_coupon_join, costStr, couponStr)
            val spString = SpannableString(msg)
            // Colors characters 2 through costStr.length+2, which covers the cost only if the
            // format string puts it at offset 2, and setSpan throws if the message is shorter.
            spString.setSpan(
                ForegroundColorSpan(this.getSupportColor(com.tencent.qcloud.tim.uikit.R.color.c_FF1F35)), 2, costStr.length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tvJoinTip).text =spString
        }
        // With no threshold (0) this branch holds for any non-empty cart, and the subtotal shown
        // never drops below 0.
        if(totalPrice>0&&totalPrice>=couponFullMoney) {
            findViewById<TextView>(R.id.tvCartSubtotal).text = getString(R.string.format_cart_subtotal_cost_normal, formatPrice(maxOf(totalPrice-couponMoney, 0)))
            findViewById<TextView>(R.id.tvJoinTip).text = getString(R.string.tip_coupon_join_over, formatPrice(couponMoney, ""))
        }else{
            // Below the threshold the plain total is shown with no deduction.
            findViewById<TextView>(R.id.tvCartSubtotal).text = getString(R.string.format_cart_subtotal_cost_normal, formatPrice(totalPrice))
        }

    }

    fun loadSortedGoods(refresh: Boolean, sort: String) {
        // Searches by the current keyword within the coupon and leaves the first page to the given
        // refresh flag.
        mViewModel.search(keyword, refresh, sort, "coupon_id=\'$couponId\'")
    }

    override fun onGoodsSelected(goods: SearchGoods) {
        // Opens the specification dialog for this spuId, tagged with this activity's name.
        SpecificationDialogFragment.newInstance(goods.spuId,"GatherGoodsActivity")
            .show(supportFragmentManager)
    }

    override fun showCoupon(goods: GoodsInfo, tag: String) {
        // Adds the chosen sku and quantity to the cart, and the outcome reaches ActionDoneObserver
        // through addGoodsResult.
        cartViewModel.addGoods(goods.spuInfo.spuid, goods.skuInfo.skuid, goods.goodsNum)
    }
}
