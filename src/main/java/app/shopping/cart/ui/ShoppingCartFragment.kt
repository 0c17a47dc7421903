/*
 * Shows the shopping cart: a list of cart items, a second list filled from the view model's
 * selected-cart data, a bottom bar with the selected count and total, and a child recommendation
 * list. initData connects the view model's LiveData to observer classes, which call back into this
 * fragment's public fields and methods. onStart reloads both cart lists, so every return to the
 * screen refreshes them. Totals live in selectedCount and totalAmount; calculateTotals rebuilds
 * them from the adapter, and onItemChecked adjusts them one step at a time. Item callbacks from
 * the adapter and from the sku dialog send edits, sku changes and count changes to the view model.
 */
package app.shopping.cart.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.shopping.RecommendListFragment
import com.cymerio.howugo.ui.shopping.model.QueryCartData
import app.base.BaseDialogFragment
import app.base.BaseFragment
import app.core.client.ITabDecorationListener
import ui.main.BaseTabFragment
import app.shopping.cart.ui.adapter.CartAdapter
import app.shopping.cart.ui.adapter.CartItemListener
import app.shopping.cart.ui.adapter.OffCartAdapter
import app.goods.detail.viewmodel.formatPrice
import app.goods.detail.ui.CouponView
import app.goods.detail.ui.SpecificationDialogFragment
import app.cart.viewmodel.CartViewModel
import app.order.confirm.goods.GoodsInfo
import app.dialog.ListDialog
import app.dialog.MenuItem
import app.text.empty
import app.util.getSupportColor
import java.util.ArrayList

class ShoppingCartFragment : BaseFragment(), CartItemListener, CouponView {

    companion object {

        fun newInstance(): ShoppingCartFragment {
            return ShoppingCartFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shopping_cart
    }

    /**
     * This is assigned in initData; reading it before then throws
     * UninitializedPropertyAccessException, and onStart and the observers depend on it.
     */
    lateinit var mViewModel: CartViewModel

    var contentLayout: LinearLayout? = null

    var goodsRecycler: RecyclerView? = null

    var recommendRecycler: RecyclerView? = null

    var emptyTip: TextView? = null

    var bottomBar: LinearLayout? = null

    var selectedCountView: TextView? = null

    var totalPriceView: TextView? = null

    var settleView: TextView? = null

    var selectAllBox: CheckBox? = null

    /**
     * The count and sum of the selected items, kept in step with the adapter by calculateTotals
     * and onItemChecked.
     */
    var selectedCount = 0

    var totalAmount = 0

    /**
     * These record the item whose spec dialog onItemDelete opened; showCoupon later uses skuId as
     * the old sku when it replaces the item.
     */
    var fitCount = 0

    /**
     * The observers and click listeners read and write this adapter directly, so it must exist
     * before any of them runs.
     */
    val cartAdapter = CartAdapter()

    val recommendAdapter = OffCartAdapter()

    /**
     * skuId holds the sku of the item whose sku dialog was opened; showCoupon compares the
     * chosen sku against it.
     */
    var cartSkuId = -1

    var attrName = String.empty()

    var skuId = -1

    /**
     * The listener is held in a field so updateSelectedCount can detach it and then reattach the
     * same instance.
     */
    val selectAllListener = CartSelectAllListener(this)

    override fun onStart() {
        super.onStart()
        // Both calls depend on mViewModel, which initData must already have assigned.
        mViewModel.loadCartList()
        mViewModel.loadSelectedCartList()
    }

    override fun initData() {
        super.initData()
        // Each observer is bound to this fragment's lifecycle, so updates arrive only while the
        // fragment is at least started.
        mViewModel = ViewModelProviders.of(this).get(CartViewModel::class.java)
        mViewModel.cartList.observe(this, CartListObserver(this))
        mViewModel.couponMap.observe(this, CouponObserver(this))
        mViewModel.couponInfo.observe(this, DiscountObserver(this))
        mViewModel.cartSelected.observe(this, CartVisibilityObserver(this))
        mViewModel.removeResult.observe(this, CartLoadObserver(this))
        mViewModel.skuBatchResult.observe(this, CartRefreshOnTrueObserver(this))
        mViewModel.updateCount.observe(this, CartReloadObserver(this))
        mViewModel.updateSkuResult.observe(this, CartSyncObserver(this))
    }

    /**
     * Rebuilds the count and total from scratch from the adapter's items, so any drift left by
     * onItemChecked is corrected.
     */
    fun calculateTotals() {
        totalAmount = 0
        selectedCount = 0
        val cartList = mutableListOf<QueryCartData>()
        cartAdapter.items.forEach { if (it.isSelect) cartList.add(it) }
        selectedCount = cartList.size
        // Example: two selected items with amounts 1200 and 300 give selectedCount 2 and
        // totalAmount 1500.
        cartList.forEach { totalAmount += it.amount }
        updateSelectedCount(selectedCount)
        updateTotalPrice(totalAmount)
    }

    /**
     * When the parent is a BaseTabFragment that is hidden, no spinner is shown; in every other
     * case showLoading runs. The coupon request then returns through CouponObserver and
     * DiscountObserver, and each of them closes the loading view.
     */
    fun updateBottomBarState() {
        val parentFragment = parentFragment
        if (parentFragment is BaseTabFragment) {
            if (!parentFragment.isVisible) {
                showSilentLoading()
            } else {
                showLoading()
            }
        } else {
            showLoading()
        }
        mViewModel.loadCartCoupons(cartAdapter.getSelectedItems())
    }

    /**
     * Loading while the cart tab is hidden: no spinner is shown over the other tab.
     */
    private fun showSilentLoading() {
        removeLoadingView()
    }

    /**
     * The select-all box is ticked only when the selected count equals the adapter's in-stock
     * count; for example, 3 selected out of 3 in stock ticks it.
     */
    fun updateSelectedCount(count: Int) {
        selectedCountView?.text = getString(R.string.selected_count_format, count)
        // Setting isChecked fires the change listener, so the listener is detached first;
        // otherwise this update would act like a select-all tap by the user.
        selectAllBox?.setOnCheckedChangeListener(null)
        selectAllBox?.isChecked = (count == cartAdapter.getInStockCount())
        selectAllBox?.setOnCheckedChangeListener(selectAllListener)
    }


    /**
     * The badge is set only when the host activity implements ITabDecorationListener; otherwise
     * nothing happens.
     */
    fun updateTabBadge(count: Int) {
        val activity = activity
        if (activity is ITabDecorationListener) {
            activity.setTabBadge(1, count)
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Each time the view is set up, the outer scroll view starts at the top.
        rootView.findViewById<NestedScrollView>(com.aliyun.player.R.id.scrollView).scrollTo(0, 0)
        emptyTip = rootView.findViewById(R.id.emptyTipView)
        cartAdapter.listener = this
        goodsRecycler = rootView.findViewById<RecyclerView>(R.id.goodsRecycler).also {
            // Nested scrolling is turned off on both lists so that the outer NestedScrollView
            // scrolls the whole page as one.
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = cartAdapter
        }
        contentLayout = rootView.findViewById(R.id.contentLayout)
        recommendRecycler = rootView.findViewById<RecyclerView>(R.id.recommendRecycler).also {
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = recommendAdapter
        }
        bottomBar = rootView.findViewById(R.id.bottomBar)
        selectedCountView = rootView.findViewById<TextView>(R.id.selectedCountView).also {
            // The selected-count view doubles as the button that opens the order preview.
            it.setOnClickListener(PreviewOrderClickListener(it, this))
        }
        totalPriceView = rootView.findViewById(R.id.totalPriceView)
        settleView = rootView.findViewById(R.id.settleView)
        selectAllBox = rootView.findViewById<CheckBox>(R.id.selectAllBox).also {
            it.setOnCheckedChangeListener(selectAllListener)
        }
        rootView.findViewById<View>(R.id.deleteSelectedBtn).setOnClickListener(DeleteClickListener(this))
        // The recommendation list is a child fragment placed under recommendContent; the scroll
        // listener uses it to stop refreshing when the page reaches the bottom.
        val fragment = childFragmentManager.findFragmentById(R.id.recommendContent) as RecommendListFragment
        rootView.findViewById<NestedScrollView>(com.aliyun.player.R.id.scrollView).setOnScrollChangeListener(RecommendScrollListener(fragment))

    }

    /**
     * This callback opens the specification dialog with the item's spu, fitCount and attrName. It
     * keeps the item's skuId so that showCoupon can later compare the sku chosen in the dialog
     * against it.
     */
    override fun onItemDelete(cartData: QueryCartData) {
        fitCount = cartData.fitCount
        attrName = cartData.attrName
        skuId = cartData.skuid
        SpecificationDialogFragment.newInstance(cartData.spuid, fitCount, attrName
                , "ShoppingCarContentFragment").show(childFragmentManager)
    }

    override fun onItemEdit(cartData: QueryCartData) {
        showDeleteMenu(cartData)
    }

    /**
     * The two menu entries carry ids 0 and 1; CartDeleteCallback receives the choice together with
     * the item.
     */
    fun showDeleteMenu(data: QueryCartData) {
        val menuItems = listOf(MenuItem(getString(R.string.delete_cart_products), 0), MenuItem(getString(R.string.favor_menu_action_cancel), 1))
        context?.let { ListDialog(it, menuItems, CartDeleteCallback(this, data)).show() }
    }

    /**
     * The discount is subtracted before formatting, and then the last price.length characters of
     * the text are colored red. This assumes the price comes at the end of the format string. For
     * example, with a 10-character text and a 5-character price, characters 5 through 10 are
     * colored.
     */
    fun updateTotalPrice(count: Int) {
        val price = formatPrice(count - mViewModel.couponCount)
        val totalText = getString(R.string.total_calculate, price)
        val styledText = SpannableString(totalText).apply {
            // context!! throws if the fragment is no longer attached.
            setSpan(ForegroundColorSpan(context!!.getSupportColor(R.color.common_red_ff4c67)), totalText.length - price.length, totalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        totalPriceView?.text = styledText
    }

    /**
     * This adjusts the totals step by step instead of rebuilding them, then sends the new
     * selection state for this one sku to the view model: 1 when checked, 2 when unchecked.
     */
    override fun onItemChecked(isChecked: Boolean, cartData: QueryCartData) {
        if (isChecked) {
            selectedCount += 1
            totalAmount += cartData.amount
        } else {
            selectedCount -= 1
            totalAmount -= cartData.amount
        }
        val ids = arrayOf(cartData.skuid)
        mViewModel.updateSkuBatch(ids, if (isChecked) 1 else 2)
        updateSelectedCount(selectedCount)
        updateTotalPrice(totalAmount)
    }


    /**
     * The totals are rebuilt from the adapter's current items right after the view model is asked
     * to change the count.
     */
    override fun onCountChanged(skuId: Int, newCount: Int) {
        mViewModel.updateCartCount(skuId, newCount)
        calculateTotals()
    }

    /**
     * If the chosen sku differs from the stored skuId, the cart sku is replaced first. The count
     * is then set on the new sku, and the adapter item is remapped. For example, skuId 5 and a
     * chosen sku 7 give updateCartSku(5, 7), then updateCartCount(7, n), then updateItem(5, 7,
     * ...).
     */
    override fun showCoupon(goods: GoodsInfo, tag: String) {
        if (skuId != goods.skuInfo.skuid) {
            mViewModel.updateCartSku(skuId, goods.skuInfo.skuid)
        }
        mViewModel.updateCartCount(goods.skuInfo.skuid, goods.goodsNum)
        cartAdapter.updateItem(skuId, goods.skuInfo.skuid, goods.specName, goods.skuInfo.price, goods.skuInfo.showprice, goods.goodsNum, goods.skuInfo.imgurl)
        calculateTotals()
    }

    /**
     * Opens the coupon list dialog through ARouter, passing the item's coupons and the ids already
     * received as ArrayLists. The result is cast to BaseDialogFragment and shown on
     * fragmentManager, which must not be null.
     */
    override fun onItemClick(cartData: QueryCartData) {
        (ARouter.getInstance().build("/coupon/listDialog")
                .withParcelableArrayList("couponList", ArrayList(cartData.couponList))
                .withStringArrayList("receivedIds", ArrayList(cartData.receivedCouponIds))
                .navigation() as BaseDialogFragment).show(fragmentManager!!, null)
    }

}
