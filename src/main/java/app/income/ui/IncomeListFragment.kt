/*
 * Shows one paged list of income records inside a pull-to-refresh layout, with the kind of list
 * chosen by an integer type passed in the arguments. A refresh or load-more gesture calls
 * loadData, which asks this fragment's IncomeViewModel for a page. The page comes back through
 * records to RecordsObserver, which fills the adapter and stops the spinners. initData and
 * initViewModel must run before initView, because initView sets the adapter and starts the auto
 * refresh that calls into viewModel.
 */
package app.income.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.cymerio.howugo.R
import com.cymerio.ui.widget.EmptyRecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ui.income.adapter.IncomeRecordAdapter

class IncomeListFragment : BaseFragment() {
    private lateinit var viewModel: IncomeViewModel
    lateinit var refreshLayout: RefreshLayout
    private lateinit var recyclerView: EmptyRecyclerView
    lateinit var adapter: IncomeRecordAdapter
    private lateinit var emptyView: View
    /**
     * Kind of list read from the arguments: 2 selects the waiting list, and any other value is
     * passed to the records request as it is.
     */
    private var type = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_record_list
    }

    override fun initData() {
        adapter = IncomeRecordAdapter()
        // Null arguments fall back to 0, and getInt also returns 0 when the key is absent.
        type = arguments?.getInt("type") ?: 0
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProviders.of(this).get(IncomeViewModel::class.java)
        viewModel.records.observe(this, RecordsObserver(this))
    }

    override fun initView(rootView: View) {
        recyclerView = rootView.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    recyclerView.context, R.drawable.divider_split_line
                )!!
            )
        }
        recyclerView.addItemDecoration(divider)
        recyclerView.adapter = adapter

        refreshLayout = rootView.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        refreshLayout.apply {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            // Both listeners call back into loadData: refresh passes true and load more passes
            // false.
            setOnRefreshListener(RefreshListenerImpl(this@IncomeListFragment))
            setOnLoadMoreListener(LoadMoreListenerImpl(this@IncomeListFragment))
        }

        emptyView = rootView.findViewById(R.id.emptyView)
        recyclerView.setEmptyView(emptyView)
        emptyView.visibility = View.GONE

        // Starts a refresh after a 50 ms delay, which fires RefreshListenerImpl and so loads the
        // first page.
        refreshLayout.autoRefresh(50)
    }

    /**
     * With refresh true, loading restarts at cursor 0 and replaces the list; with false, it
     * continues from the last page's cursor and appends. For example, type 2 with refresh false
     * asks for the next waiting-list page.
     */
    fun loadData(refresh: Boolean = false) {
        when (type) {
            2 -> viewModel.getIncomeWaitingRecords(refresh)
            else -> viewModel.getIncomeRecords(refresh, type)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The tip banner is shown only on the waiting list (type 2), and CloseTipClickListener
        // hides it again.
        requireView().findViewById<FrameLayout>(R.id.tipTv).visibility =
            if (type == 2) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.closeBtn).setOnClickListener(
            CloseTipClickListener(
                this
            )
        )
    }

    companion object {
        /**
         * Stores the list type under "type", the same key that initData reads back.
         */
        fun newInstance(type: Int): IncomeListFragment {
            val fragment = IncomeListFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
