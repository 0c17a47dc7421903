/*
 * Shows recommended goods in a vertical three-column staggered grid with 12dp gaps, filled by
 * callers through setGoodsList.
 */
package app.service.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseFragment
import app.goods.adapter.RecommendGoodsAdapter
import app.ui.ext.SpaceItemDecoration
import app.util.dp2Px
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.model.RecommendGoodsInfo

class RecommendFragment : BaseFragment() {
    private lateinit var recyclerView: RecyclerView
    private val mAdapter = RecommendGoodsAdapter()

    override fun initView(rootView: View) {
        super.initView(rootView)
        recyclerView = rootView.findViewById<RecyclerView>(R.id.rvGoods).apply {
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            // The decoration's column count of 3 matches the layout manager's span count, and
            // dp2Px turns 12dp into pixels for the current screen.
            addItemDecoration(SpaceItemDecoration(3, dp2Px(context, 12f), true))
            adapter = mAdapter
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recommend_goods

    /**
     * Hands the list to the adapter's addGoods; because the adapter exists from construction, this
     * also works before the view is created.
     */
    fun setGoodsList(mallGoodsList: List<RecommendGoodsInfo>) {
        mAdapter.addGoods(mallGoodsList)
    }

    companion object
}
