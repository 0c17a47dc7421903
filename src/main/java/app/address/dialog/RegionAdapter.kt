/*
 * Recycler adapter that lists one level of regions and highlights the row whose id matches
 * selectedRegion. The dialog swaps in a whole level at once with replaceRegions, which also
 * returns the position to scroll to. Row taps go through RegionClickListener to the listener.
 */
package app.address.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.address.R
import com.cymerio.address.repository.Region

class RegionAdapter(val listener: RegionSelectListener) : RecyclerView.Adapter<RegionViewHolder>() {

    var selectedRegion : Region? = null
    var regions : MutableList<Region> = mutableListOf()

    override fun getItemCount(): Int = regions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        return RegionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_region, parent, false))
    }

    fun replaceRegions(regions: List<Region>, select: Region?) : Int {
        this.regions = regions.toMutableList()
        selectedRegion = select
        notifyDataSetChanged()
        // Returns -1 when nothing is selected or the selection is not in the new list, for example
        // a region from another branch.
        return select?.let { regions.indexOf(it) } ?: -1
    }

    fun selectRegion(region: Region) {
        selectedRegion = region
        notifyItemChanged(regions.indexOf(region))
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val region = regions[position]
        holder.regionText.text = region.name
        holder.itemView.setOnClickListener(RegionClickListener(this, holder, region))
        // The match is by id only, so an equal-id region from a different object still shows as
        // selected.
        holder.regionText.isSelected = region.id == selectedRegion?.id
    }
}
