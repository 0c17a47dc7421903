/*
 * Callback through which a tapped region row is passed on.
 */
package app.address.dialog

import com.cymerio.address.repository.Region

interface RegionSelectListener {
    fun onRegionSelected(region: Region)
}
