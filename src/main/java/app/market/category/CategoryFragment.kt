/*
 * Shows one category's market page: child banner and featured fragments, a two-column staggered
 * list of recommended goods inside a pull-to-refresh layout, and a newcomer coupon area.
 * newInstance packs the category id and name into arguments, and readArguments unpacks them.
 * Pull-to-refresh and loadData both ask GoodsViewModel for the list, and GoodsRecommendObserver
 * receives its goods LiveData. The newcomer area follows NewcomerChangedEvent through
 * updateNewcomerArea and is queried again through the coupon service on each resume; while logged
 * out it stays hidden.
 */
package app.market.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseFragment
import app.coupon.NewcomerChangedEvent
import app.login.LoginManager
import app.market.category.adapter.RecommendGoodsAdapter2
import app.statistics.StatisticsReporter
import app.text.empty
import app.ui.ext.SpaceItemDecoration
import app.util.dp2Px
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.ICouponService
import com.cymerio.howugo.ui.market.BannerFragment
import com.cymerio.howugo.ui.market.FeaturedRecommendFragment
import com.cymerio.ui.widget.EmptyRecyclerView
import com.luck.picture.lib.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CategoryFragment : BaseFragment() {
    companion object {
        /**
         * The bundle keys here must match the ones readArguments reads back.
         */
        fun newInstance(categoryId: Int, categoryName: String) : CategoryFragment {
            val fragment = CategoryFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId",categoryId)
            bundle.putString("categoryName",categoryName)
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var recyclerView: EmptyRecyclerView
    internal lateinit var refreshLayout: RefreshLayout
    internal lateinit var recommendTitleIv: ImageView
    private lateinit var recommendScrollView: NestedScrollView
    private lateinit var newcomersContainer: FrameLayout
    /**
     * Internal so CategoryRefreshListener can call loadGoodsList on it.
     */
    internal lateinit var viewModel: GoodsViewModel
    internal var categoryId = 0
    //分类名称
    private var categoryName: String = String.empty()
    internal lateinit var bannerFragment: BannerFragment
    internal lateinit var featuredRecommendFragment: FeaturedRecommendFragment

    private lateinit var couponService: ICouponService

    /**
     * A single transaction for the whole fragment. It is no longer empty once replace has been
     * added to it, and updateNewcomerArea relies on that to add the newcomer fragment at most
     * once.
     */
    private lateinit var fragmentTransaction: FragmentTransaction
    private var newcomerFragment: BaseFragment? = null
    internal val adapter = RecommendGoodsAdapter2()

    /**
     * Delivered on the main thread. The area is shown when either flag is true, for example
     * isNewcomer false and isGotCoupon true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newcomerChangeStatus(event: NewcomerChangedEvent) {
        updateNewcomerArea(event.isNewcomer || event.isGotCoupon)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // updateNewcomerArea reads this lateinit transaction, so it needs this method to have run
        // first.
        fragmentTransaction = childFragmentManager.beginTransaction()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so events arrive for the whole life of the
        // fragment, not just its view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        trackCategoryTab()
        if(LoginManager.isLoggedIn()) {
            couponService.getNewcomerCouponStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//切换主线程
                .subscribe(CouponObserver(this),CouponErrorConsumer(this))
        } else {
            newcomersContainer.visibility = View.GONE
        }
    }

    override fun hideBackIcon() {
        super.hideBackIcon()
        actionBar?.backIcon?.visibility = View.GONE
    }

    override fun readArguments() {
        super.readArguments()
        // A missing argument falls back to category 0 and an empty name.
        categoryId = arguments?.getInt("categoryId", 0) ?: 0
        categoryName = arguments?.getString("categoryName").orEmpty()
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProviders.of(this).get(GoodsViewModel::class.java)
        // The observer is tied to this fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        viewModel.goods.observe(this, GoodsRecommendObserver(this))
    }

    override fun getLayoutId(): Int = R.layout.fragment_category

    override fun initView(rootView: View) {
        couponService = ARouter.getInstance().navigation(ICouponService::class.java)
        bannerFragment = childFragmentManager.findFragmentById(R.id.bannerFragment) as BannerFragment
        featuredRecommendFragment = childFragmentManager.findFragmentById(R.id.featuredRecommendFragment) as FeaturedRecommendFragment
        newcomersContainer = rootView.findViewById(R.id.flExclusiveNewcomers)
        recommendScrollView = rootView.findViewById(R.id.nsRecommend)
        recommendTitleIv = rootView.findViewById(R.id.ivRecommendTitle)
        recyclerView = rootView.findViewById<EmptyRecyclerView>(R.id.recyclerView).apply {
            isNestedScrollingEnabled = false
            // Two columns with 8dp spacing. Nested scrolling is off, and scrollToTop moves
            // recommendScrollView rather than the list.
            layoutManager = StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL)
            addItemDecoration(SpaceItemDecoration(2, context.dp2Px(8F), true))
            adapter = this@CategoryFragment.adapter
        }
        refreshLayout= rootView.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        refreshLayout.setEnableRefresh(true)
        // Pull-down reloads the first page through CategoryRefreshListener, and pull-up goes to
        // RefreshListener.
        refreshLayout.setOnRefreshListener(CategoryRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(RefreshListener(this))
        val emptyView = rootView.findViewById<View>(R.id.emptyView)
        recyclerView.setEmptyView(emptyView)
        // Starts hidden; after this, the EmptyRecyclerView decides when to show it.
        emptyView.visibility = View.GONE
        // Starts the first load through the refresh listener, with the refresh animation showing.
        refreshLayout.autoRefresh()
    }

    override fun loadData() {
        // Same call as a pull-to-refresh: this category, with true and null.
        viewModel.loadGoodsList(categoryId, true, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 滑动列表到顶部
     */
    fun scrollToTop() {
        // The isAdded guard is needed because this can be called from outside; before the fragment
        // is attached, the lateinit views may not be set.
        if(isAdded) {
            recommendScrollView.scrollTo(0, 0)
        }
    }

    private fun trackCategoryTab() {
        // The tab is reported under the category name, which is an empty string when none was
        // passed.
        StatisticsReporter.report("ev_category_tab", mapOf("name" to categoryName))
    }

    fun autoRefresh() {
        if(isAdded) {
            refreshLayout.autoRefresh()
        }
    }

    fun updateNewcomerArea(isNewcomerGotcoupon: Boolean) {
        if(LoginManager.isLoggedIn()) {
            newcomersContainer.visibility = if(isNewcomerGotcoupon) View.VISIBLE else View.GONE
            if(isNewcomerGotcoupon) {
                // Empty means nothing has been placed yet, so the newcomer fragment is built by
                // route and put in the container. On later calls the existing fragment is only
                // refreshed.
                if(fragmentTransaction.isEmpty) {
                    val clazz = ARouter.getInstance().build("/coupon/newcomerArea")
                        .withInt("from_source", 0)
                        .navigation() as BaseFragment
                    newcomerFragment = clazz
                    fragmentTransaction.replace(R.id.flExclusiveNewcomers, newcomerFragment!!)
                    // Allows the commit even when an event arrives after the fragment's state has
                    // been saved.
                    fragmentTransaction.commitAllowingStateLoss()
                } else {
                    newcomerFragment?.refresh()
                }
            }
        } else {
            newcomersContainer.visibility = View.GONE
        }
    }
}
