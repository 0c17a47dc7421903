/*
 * Lists a seller's shows vertically. The pager puts the id under "seller_id"; readArguments loads
 * it, and initViewModel hands it to SellerShowViewModel, which starts loading. SellerShowObserver
 * then feeds each result to showAdapter.
 */
package app.seller.ui

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.luck.picture.lib.R
import seller.ui.adapter.ShowAdapter

class SellerShowFragment:BaseFragment() {
    companion object
    private lateinit var viewModel: SellerShowViewModel
    private lateinit var recyclerView: RecyclerView
    /**
     * Public so SellerShowObserver can replace its list.
     */
    val showAdapter = ShowAdapter()
    private var sellerId: Long =0L
    override fun readArguments() {
        super.readArguments()
        // If the arguments or the key are absent, the id stays 0.
        sellerId = arguments?.getLong("seller_id") ?: 0L
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProviders.of(this).get(SellerShowViewModel::class.java).apply {
            // Requests shows every time initViewModel runs, even for a retained view model.
            setSellerId(sellerId)
            showData.observe(this@SellerShowFragment, SellerShowObserver(this@SellerShowFragment))
        }
    }

    override fun initView(rootView: View) {
        recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = showAdapter
            layoutManager = LinearLayoutManager(rootView.context)
        }
    }

    override fun getLayoutId(): Int {
        return 2131493269
    }

}
