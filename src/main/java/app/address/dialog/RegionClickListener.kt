/*
 * Marks the tapped row selected at once, records the region as the adapter's selection, and passes
 * it on to the adapter's listener, which decides whether to descend further or finish.
 */
package app.address.dialog

import android.view.View
import com.cymerio.address.repository.Region

class RegionClickListener(private val adapter: RegionAdapter, private val holder: RegionViewHolder, private val region: Region) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.regionText.isSelected = true
        adapter.selectedRegion = region
        adapter.listener.onRegionSelected(region)
    }
}
