/*
 * Hosts the market tab: a pager of category pages with a tab strip above it, fed by
 * CategoryViewModel. Categories are requested when the view model is set up and again on each data
 * load. The observer then fills the adapter and relabels the tabs, or shows the error page on
 * null. Tab bar gestures go to the page in view: page 0 holds a CategoryFragment and the others
 * hold a GoodsListFragment.
 */
package app.market.category

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.log.LogUtils
import com.google.android.material.tabs.TabLayoutEx
import com.cymerio.howugo.R
import com.cymerio.howugo.event.MainFeatureEvent
import kotlinx.android.synthetic.main.fragment_market.statusLayout
import org.greenrobot.eventbus.EventBus
import ui.main.BaseTabFragment

class MarketFragment : BaseTabFragment() {

    private lateinit var viewModel: CategoryViewModel
    internal lateinit var mTabLayout: TabLayoutEx
    private lateinit var viewPager: ViewPager
    internal lateinit var mPageAdapter: CategoryPagerAdapter

    override fun getLayoutId(): Int = R.layout.fragment_market

    override fun getTabTag(): String = TAG

    override fun onTabSelected() {
        LogUtils.logDebug(TAG, "onSelect ")
        // Posts a feature event with a fixed code to the default event bus.
        EventBus.getDefault().post(MainFeatureEvent(320))
    }

    override fun onTabReselected() {
        LogUtils.logDebug(TAG, "onReselect ")
        // A page that has not been created has no cached fragment, so the cast yields null and the
        // call is skipped.
        if (viewPager.currentItem == 0) {
            (mPageAdapter.getCachedFragment(viewPager.currentItem) as CategoryFragment?)?.scrollToTop()
        } else {
            (mPageAdapter.getCachedFragment(viewPager.currentItem) as GoodsListFragment?)?.scrollToTop()
        }
    }

    override fun onTabDoubleSelected() {
        LogUtils.logDebug(TAG, "onDoubleSelected ")
        // On page 0 this scrolls to the top and then starts a refresh; other pages only start their
        // refresh.
        if (viewPager.currentItem == 0) {
            (mPageAdapter.getCachedFragment(viewPager.currentItem) as CategoryFragment?)?.scrollToTop()
            (mPageAdapter.getCachedFragment(viewPager.currentItem) as CategoryFragment?)?.autoRefresh()
        } else {
            (mPageAdapter.getCachedFragment(viewPager.currentItem) as GoodsListFragment?)?.autoRefresh()
        }
    }

    override fun onTabUnselected() {
        LogUtils.logDebug(TAG, "onUnselect ")
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProviders.of(this).get(CategoryViewModel::class.java)
        // The observer is bound to this fragment's lifecycle, so it stops receiving updates once
        // the fragment is destroyed.
        viewModel.categories.observe(this, CategoriesObserver(this))
        viewModel.loadCategories()
    }

    override fun readArguments() {
        super.readArguments()
        // The adapter is built here because initView reads it; reading the lateinit field before
        // this runs throws.
        mPageAdapter = CategoryPagerAdapter(childFragmentManager)
    }

    override fun initView(rootView: View) {
        viewPager = rootView.findViewById(R.id.viewPager)
        viewPager.adapter = mPageAdapter
        mTabLayout = rootView.findViewById(R.id.tabLayout)
        mTabLayout.addOnTabSelectedListener(TabStyleListener())
        // Reapplies the custom tab labels after every adapter data change, since the tabs may be
        // rebuilt then.
        mPageAdapter.registerDataSetObserver(PagerAdapterObserver(this))
        mTabLayout.setupWithViewPager(viewPager)
        rootView.findViewById<View>(R.id.llSearch).setOnClickListener(SearchEntryClickListener)
    }

    override fun loadData() {
        super.loadData()
        // Requests the categories again; the result reaches the observer registered in
        // initViewModel.
        viewModel.loadCategories()
    }

    override fun hideBackIcon() {
        super.hideBackIcon()
        actionBar?.backIcon?.visibility = View.GONE
    }

    override fun initStatusLayout(viewGroup: ViewGroup) {
        super.initStatusLayout(statusLayout)
    }

    internal fun applyTabLabels(
            tabLayout: TabLayoutEx,
            pageAdapter: CategoryPagerAdapter
    ) {
        // Pairs tab i with category i; an index that has no tab or no category is left unchanged.
        for (index in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(index)
            val categoryInfo = pageAdapter.getCategory(index)
            if (tab == null || categoryInfo == null) continue
            tab.setCustomView(R.layout.item_market_category_title)
            // The custom view was set on the line above, so it is non-null here.
            val textView: TextView? = tab.customView!!.findViewById(R.id.tvTitle)
            textView?.text = categoryInfo.name
        }
        // Selecting tab 0 lets TabStyleListener make it bold; if it was already selected, its
        // reselect callback applies the same style.
        tabLayout.getTabAt(0)?.select()
    }


    companion object Factory {
        const val TAG = "MarketFragment"

        fun newInstance(): MarketFragment {
            return MarketFragment()
        }
    }

}
