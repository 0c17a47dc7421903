/*
 * Shows a newcomer coupon area: a three-column grid of goods, a reduction amount and a countdown
 * until day end. initViewModel attaches two observers to the view model's goods and coupon-status
 * data, and onActivityCreated then starts both fetches. The observers write straight into the
 * internal adapter and views, so initView must have bound those views before any data arrives.
 * fromSource, read from the arguments, picks the background and the grid spacing. Tapping the
 * background opens a web page.
 */
package coupon.newcomer

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.base.BaseFragment
import app.coupon.adapter.NewcomerGoodsAdapter
import app.coupon.viewmodel.NewcomerViewModel
import app.ui.ext.SpaceItemDecoration
import app.util.dp2Px

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.coupon.R
import com.cymerio.ui.widget.CountDownText

@Route(path = "/coupon/newcomerArea")
class CouponNewcomerFragment : BaseFragment() {
    /**
     * Route-injected, but readArguments overwrites it from the arguments bundle, giving 0 when the
     * key or bundle is missing.
     */
    @Autowired(name = "from_source")
    @JvmField
    var fromSource: Int = 0

    private lateinit var mViewModel: NewcomerViewModel

    /**
     * Created with the fragment so both observers can push goods and the selected position into
     * it.
     */
    internal val mAdapter = NewcomerGoodsAdapter()

    private lateinit var couponList: RecyclerView

    internal lateinit var mNewcomersAmount: TextView

    internal lateinit var mCouponCountDownText: CountDownText

    private lateinit var mRlNewcomersBg: RelativeLayout

    private lateinit var mAnimationDrawable: AnimationDrawable

    override fun getLayoutId() = R.layout.fragment_exclusive_newcomers

    override fun readArguments() {
        super.readArguments()
        fromSource = arguments?.getInt("from_source") ?: 0
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = ViewModelProviders.of(this).get(NewcomerViewModel::class.java)
        mViewModel.goodsList.observe(this, CouponGoodsObserver(this))
        mViewModel.couponStatus.observe(this, CouponCountObserver(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.fetchGoodsList()
        mViewModel.fetchNewcomerStatus()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mRlNewcomersBg = rootView.findViewById(R.id.rlNewcomersBg)
        // Values other than 0 and 1 keep the layout's own background.
        when (fromSource) {
            0 -> mRlNewcomersBg.setBackgroundResource(R.drawable.xrzx_sy_bg)
            1 -> mRlNewcomersBg.setBackgroundResource(R.drawable.xrzx_xq_bg)
        }
        val animationArrowIv = rootView.findViewById<ImageView>(R.id.ivAnimationArrow)
        // The arrow view's background must be an AnimationDrawable, or this cast throws.
        mAnimationDrawable = animationArrowIv.background as AnimationDrawable
        mCouponCountDownText = rootView.findViewById(R.id.tvCouponCountdown)
        mNewcomersAmount = rootView.findViewById(R.id.tvNewcomersAmount)
        couponList = rootView.findViewById<RecyclerView>(R.id.rvCouponList).apply {
            var horizontalSpacing = 0
            var leftPadding = 0
            var rightPadding = 0
            // Other fromSource values keep zero padding and zero spacing.
            when (fromSource) {
                0 -> {
                    leftPadding = context.dp2Px(5f)
                    rightPadding = context.dp2Px(5f)
                    horizontalSpacing = context.dp2Px(3f)
                }
                1 -> {
                    leftPadding = context.dp2Px(2f)
                    rightPadding = context.dp2Px(2f)
                    horizontalSpacing = context.dp2Px(9f)
                }
            }
            setPadding(leftPadding, 0, rightPadding, 0)
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(SpaceItemDecoration(3, horizontalSpacing, true, false))
            adapter = mAdapter
        }
        mRlNewcomersBg.setOnClickListener(WebJumpClickListener(mRlNewcomersBg))
    }

    // 分转元，整数时不带小数
    fun formatAmount(count: Int, currencySymbol: String): String {
        // Example: 300 yields 3 and 250 yields 2.5, each prefixed with currencySymbol.
        return currencySymbol + if (count % 100 == 0) {
            count / 100
        } else {
            count / 100.0f
        }
    }

    override fun onStart() {
        super.onStart()
        // The drawable is only set in initView, so this check covers calls made before the view is
        // built.
        if (::mAnimationDrawable.isInitialized) {
            mAnimationDrawable.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::mAnimationDrawable.isInitialized) {
            mAnimationDrawable.stop()
        }
    }

    /**
     * Only the coupon status is re-fetched; the goods stay as loaded.
     */
    override fun refresh() {
        mViewModel.fetchNewcomerStatus()
    }
}
