/*
 * Reacts to a row pick by renaming the current tab to the picked region. At a leaf, it reports the
 * full path to the listener, remembers the leaf and closes. Otherwise, it opens a tab for the
 * pick's children and clears the remembered leaf.
 */
package app.address.dialog

import com.cymerio.address.R
import com.cymerio.address.repository.Region

class RegionSelectHandler(private val dialog: RegionDialog) : RegionSelectListener {

    override fun onRegionSelected(region: Region) {
        dialog.tabLayout.setSelectedTitle(region)
        if (region.isEnd) {
            dialog.listener?.onRegionsLoaded(dialog.getSelectedRegions())
            dialog.selectedRegion = region
            dialog.dismiss()
        } else {
            dialog.tabLayout.addRegionTab(region, dialog.getString(R.string.no_select_title))
            dialog.selectedRegion = null
        }
    }

}
