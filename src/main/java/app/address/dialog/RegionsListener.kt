/*
 * Receives the chosen region path, top level first, once a leaf is picked.
 */
package app.address.dialog

import com.cymerio.address.repository.Region

interface RegionsListener {
    fun onRegionsLoaded(regions: List<Region>)
}
