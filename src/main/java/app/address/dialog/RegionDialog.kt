/*
 * Full-screen dialog for picking a region by drilling down through nested levels, with one tab per
 * level. The region tree is read from a bundled JSON asset. Each tab's tag holds the region whose
 * children it lists, and the first tab holds an unnamed root that wraps the whole tree. Picking a
 * row either adds a tab for the next level or, at a leaf, reports the whole path to the listener
 * and closes. A previously chosen path passed in the arguments as JSON rebuilds the tabs, so the
 * user starts where they left off.
 */
package app.address.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialogFragment
import app.json.JsonHelper
import app.log.LogUtils
import app.text.empty
import com.google.android.material.tabs.TabLayout
import com.cymerio.address.R
import com.cymerio.address.repository.Region

class RegionDialog(val listener : RegionsListener?) : BaseDialogFragment() {
    // The system recreates the dialog through this constructor, without a listener; it then closes.
    constructor() : this(null)

    companion object {
        // The regions are a previously chosen path, top level first. They are stored only when
        // non-empty; otherwise the dialog starts at the top level.
        fun newSelectRegionDialog(listener: RegionsListener, regions: List<Region>?) : RegionDialog{
            return RegionDialog(listener).apply {
                if (regions != null && regions.isNotEmpty()) {
                    arguments = Bundle().apply { putString("regions", JsonHelper.toJson(regions)) }
                }
            }
        }
    }

    private lateinit var regionAdapter: RegionAdapter
    private lateinit var regionRv : RecyclerView
    lateinit var tabLayout: TabLayout

    /**
     * Holds the last leaf that was picked or restored. It is cleared when a non-leaf is picked,
     * and updateTabsFrom uses it to highlight a row that has no later tab.
     */
    var selectedRegion : Region? = null
    private var regions : MutableList<Region> = mutableListOf()

    /**
     * Sizes the window to fill the screen and turns off cancelling by back press or outside touch.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        window?.run {
            val p = attributes
            p.width = ViewGroup.LayoutParams.MATCH_PARENT
            p.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.setWindowAnimations(R.style.DialogUpDownAnimation)
            window.attributes = p
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_TITLE, R.style.CustomBgDialog)

        // Loads the full tree on every creation; initTabs and restoreTabs in onCreateView rely on
        // regions already being filled.
        regions.addAll(JsonHelper.parseListFromStream(context!!.assets.open("china_city_data.json"), Region::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.region_select_dialog, container, false)
        view.findViewById<View>(R.id.close_btn).setOnClickListener(CloseClickListener(this))
        // The recycler must be set up before the tabs, because adding a tab fires
        // TabSelectListener, which uses regionAdapter and regionRv.
        initRecycler(view)
        initTabs(view)
        return view
    }

    /**
     * Gives the cities of the selected tab's region, or the whole tree when that tab has no region
     * bound.
     */
    fun getCityRegions() = tabLayout.getSelectedRegion()?.cities ?: regions

    /**
     * A tab after the first is bound to the region picked on the tab before it. Tab 1 therefore
     * holds the first-level pick, and so on, while the adapter's selection supplies the last
     * level. Tab 0 is skipped because it holds the root. Any tab region without a name is logged
     * and left out.
     */
    fun getSelectedRegions() : List<Region> {
        val regions = mutableListOf<Region>()
        for (index in 1 until tabLayout.tabCount) {
            val region = tabLayout.getTabAt(index)?.getTabRegion()
            if (region != null && region.name.isNotEmpty()) {
                regions.add(region.toSimple())
            } else {
                LogUtils.logInfo("AddressDialogFragment", "getSelectedRegions region $region")
            }
        }
        regionAdapter.selectedRegion?.run { regions.add(this) }
        return regions.toList()
    }

    /**
     * Here index is the tab that was just selected. The tab after it is bound to the region picked
     * at this level, which gives the row to highlight. When no later tab exists, the code falls
     * back to finding selectedRegion, by id and name, among this tab's children. It then scrolls
     * to that row if it is in the list.
     */
    fun updateTabsFrom(index: Int) {
        val tabRegion = tabLayout.getTabAt(index + 1)?.getTabRegion()
        var selected = tabRegion
        val recentSelected = selectedRegion
        if (selected == null && recentSelected != null) {
            selected = tabLayout.getTabAt(index)?.getTabRegion()?.cityList?.find { it.id == recentSelected.id && it.name == recentSelected.name }
        }
        val scrollTo = regionAdapter.replaceRegions(getCityRegions(), selected)
        if (scrollTo != -1) { (regionRv.layoutManager as LinearLayoutManager).scrollToPosition(scrollTo) }
    }

    private fun initRecycler(view: View) {
        regionAdapter = RegionAdapter(RegionSelectHandler(this))
        view.findViewById<RecyclerView>(R.id.region_rv).run {
            layoutManager = LinearLayoutManager(context)
            adapter = regionAdapter
            regionRv = this
        }
    }

    private fun initTabs(view: View) {
        view.findViewById<TabLayout>(R.id.tab_layout).run {
            // The listener is attached before any tab exists, so each tab that addRegionTab
            // selects refreshes the list.
            addOnTabSelectedListener(TabSelectListener(this@RegionDialog))
            tabLayout = this
        }
        val passedRegions = arguments?.getString("regions")
        // With a saved path the tabs are rebuilt from it; otherwise only the root tab is added,
        // titled as not yet chosen.
        if (passedRegions != null) { restoreTabs(JsonHelper.parseList(passedRegions, Region::class.java).toMutableList()) }
        else {
            val region = Region(String.empty(), String.empty(), cityList = regions)
            tabLayout.addRegionTab(region, getString(R.string.no_select_title))
        }
    }

    /**
     * Walks the saved path down the tree. The first entry is matched by id among the top-level
     * regions, and later entries by id and name among the current children. For a path A, B, C:
     * tab 0 is the root titled A, tab 1 is bound to A and titled B, and tab 2 is bound to B and
     * titled C. C then becomes both selectedRegion and the adapter's selection.
     */
    private fun restoreTabs(regionList: MutableList<Region>) {
        val regions = regions
        // Needs at least one entry; newSelectRegionDialog stores a path only when it is non-empty.
        val province = regionList.removeAt(0)
        var selected = regions.find { province.id == it.id }
        val root = Region(String.empty(), String.empty(), cityList = regions)
        tabLayout.addRegionTab(root, selected?.name ?: getString(R.string.no_select_title))
        var children = selected?.cityList?.toMutableList() ?: mutableListOf()
        while (regionList.isNotEmpty()) {
            val region = regionList.removeAt(0)
            val child = children.find { region.id == it.id && region.name == it.name }
            if (child != null) {
                // the new tab is titled with the child but bound to its parent region
                tabLayout.addRegionTab(selected, child.name)
                if (child.cityList != null) {
                    children = child.cityList!!.toMutableList()
                }
            }
            selected = child
        }
        selected?.run {
            selectedRegion = this
            regionAdapter.selectRegion(this)
            // Posted so the selection runs on a later turn of the message loop, after the tabs
            // added here are in place.
            tabLayout.post(ScrollToTabRunnable(this@RegionDialog))
        }
    }

    /**
     * Shows the dialog only when a manager is given, always under the same tag.
     */
    fun show(manager: FragmentManager?) {
        if (manager != null)
            super.show(manager, "AddressDialogFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
