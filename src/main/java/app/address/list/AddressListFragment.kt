/*
 * Lists the user's addresses, either for managing them or, when an AddressSelectListener is
 * passed, for picking one; the listener's presence sets both the adapter mode and the title.
 * initView attaches the adapter that initViews builds and stores refreshLayout, which
 * onActivityCreated uses to start an automatic refresh, so initViews must run before initView, and
 * initView before onActivityCreated. List data and errors arrive from AddressViewModel through
 * AddressListObserver and ErrorObserver. Pull-to-refresh, the add and back buttons and the row
 * actions call back through small listener objects holding this fragment.
 */
package app.address.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.dialog.AddressDialogFragment
import app.base.BaseFragment
import com.cymerio.address.R
import com.cymerio.component.address.model.UserAddress
import com.cymerio.ui.widget.EmptyRecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout

class AddressListFragment(val listener: AddressSelectListener? = null) : BaseFragment() {

    internal lateinit var viewModel: AddressViewModel
    private lateinit var recyclerView: EmptyRecyclerView
    internal lateinit var adapter: AddressAdapter
    internal lateinit var refreshLayout: RefreshLayout
    /**
     * Set to a RefreshRunnable by initData when no preselected address was passed; it stays null
     * otherwise.
     */
    internal var pendingAction: Runnable? = null
    private lateinit var emptyView: View

    override fun getLayoutId(): Int = R.layout.address_list_fragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Starts a refresh once the activity exists; refreshLayout is set in initView.
        refreshLayout.autoRefresh(600)
    }

    override fun initViews() {
        super.initViews()
        // Mode 0 when a select listener is given and 1 otherwise; the adapter shows a use button
        // in mode 0 and a delete button in mode 1.
        adapter = AddressAdapter(
            if (listener != null) {
                0
            } else {
                1
            }
        )
        adapter.listener = AddressItemActions(this)
    }

    override fun initData() {
        // The address that newInstance stored under key_use; null when the fragment was built by
        // create(), which sets no arguments, or when null was passed.
        val address: UserAddress? = arguments?.getParcelable("key_use")
        viewModel = ViewModelProviders.of(this).get(AddressViewModel::class.java)
        // Both observers follow this fragment's lifecycle; the list observer also receives the
        // preselected address.
        viewModel.addressList.observe(this, AddressListObserver(this, address))
        viewModel.error.observe(this, ErrorObserver(this))

        if (address == null) {
            pendingAction = RefreshRunnable(this)
        }
    }

    override fun loadData() {
        viewModel.loadAddresses()
    }

    internal fun showAddressDialog() {
        AddressDialogFragment.newInstance(AddressSaveCallback(this)).show(fragmentManager)
    }

    /**
     * Shows the empty view while the list has no address.
     */
    internal fun updateEmptyState() {
        emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing without a select listener, and opens the add dialog when there are no rows.
     * With exactly one row it selects that row; with two or more it selects the second, so rows A,
     * B, C select B.
     */
    internal fun confirmSelection() {
        val listener = listener ?: return
        if (adapter.itemCount == 0) {
            showAddressDialog()
            return
        }

        val firstItem = adapter.getItem(0)
        if (firstItem == null) {
            return
        } else {
            if (adapter.itemCount == 1) {
                listener.onAddressSelected(firstItem)
            } else {
                val secondItem = adapter.getItem(1)
                if (secondItem != null) {
                    listener.onAddressSelected(secondItem)
                }
            }
        }
    }

    override fun initView(rootView: View) {
        recyclerView = rootView.findViewById(R.id.address_rv)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        // Spacing between rows comes from the space_item_decoration drawable used as a vertical
        // divider.
        val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        // The !! throws if the drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(recyclerView.context,
            R.drawable.space_item_decoration
        )!!
        decoration.setDrawable(drawable)
        recyclerView.addItemDecoration(decoration)

        emptyView = rootView.findViewById<View>(R.id.emptyView)
        recyclerView.setEmptyView(emptyView)
        // Starts hidden until updateEmptyState runs.
        emptyView.visibility = View.GONE

        with(rootView.findViewById<View>(R.id.add_address_btn)) {
            setOnClickListener(AddClickListener(this@AddressListFragment))
        }

        with(rootView.findViewById<View>(R.id.back_btn)) {
            setOnClickListener(BackClickListener(this@AddressListFragment))
        }

        with(rootView.findViewById<View>(R.id.refresh_layout) as RefreshLayout) {
            // Argument true passed through the refresh layout's own setter.
            setEnableRefresh(true)
            setOnRefreshListener(RefreshListener(this@AddressListFragment))
            // Kept here because onActivityCreated calls autoRefresh on it, so this assignment must
            // happen before then.
            refreshLayout = this
        }

        with(rootView.findViewById<TextView>(R.id.action_bar_title)) {
            setText(
                if (listener != null) {
                    R.string.address_select_title
                } else {
                    R.string.address_manage_title
                }
            )
        }
    }

    companion object {

        fun create(): AddressListFragment {
            return AddressListFragment()
        }

        fun newInstance(
            listener: AddressSelectListener,
            address: UserAddress?
        ): AddressListFragment {
            // The address goes into the arguments under key_use, the same key initData reads back.
            return AddressListFragment(listener).apply {
                arguments = Bundle().apply {
                    putParcelable("key_use", address)
                }
            }
        }
    }
}
