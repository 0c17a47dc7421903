/*
 * Shows a seller's goods in a two-column grid. newInstance stores the id under "sellerId", and
 * readArguments reads it back. initViewModel passes it to SellerGoodsViewModel, which starts
 * loading at once, and SellerGoodsObserver pushes each result into goodsAdapter. initViewModel
 * relies on sellerId having been read first; otherwise the load uses 0.
 */
package app.seller.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.ui.ext.SpaceItemDecoration
import app.util.dp2Px
import com.luck.picture.lib.R
import seller.ui.adapter.GoodsAdapter

class SellerGoodsFragment :BaseFragment(){

    private var sellerId:Long = 0L
    override fun readArguments() {
        super.readArguments()
        // If the bundle is missing, or the key is absent, the id stays 0.
        sellerId = arguments?.getLong("sellerId") ?: 0L
    }
    companion object{
        fun newInstance(sellerId: Long): SellerGoodsFragment {
            return SellerGoodsFragment().apply {
                arguments = Bundle().also { it.putLong("sellerId",sellerId) }
            }
        }
    }
    private lateinit var viewModel: SellerGoodsViewModel
    private lateinit var recyclerView: RecyclerView
    /**
     * Public so SellerGoodsObserver can hand it each new list.
     */
    val goodsAdapter = GoodsAdapter()


    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProviders.of(this).get(SellerGoodsViewModel::class.java).apply {
            // Starts a load every time initViewModel runs, even when a retained view model is
            // returned.
            setSellerId(sellerId)
            goodsData.observe(this@SellerGoodsFragment, SellerGoodsObserver(this@SellerGoodsFragment))
        }
    }


    override fun initView(rootView: View) {
        recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = goodsAdapter
            // Two spans, matching the column count given to the spacing decoration below.
            layoutManager = GridLayoutManager(context,2)
            addItemDecoration(SpaceItemDecoration(2,context.dp2Px(8f),true))
        }
    }

    override fun getLayoutId(): Int {
        return 2131493268
    }

}
