/*
 * Holds one address as province, city and area regions plus a detail line, and joins them into
 * display titles with no separators. The city contributes cityName, so a city whose cityName is
 * empty drops out: province A, an empty city and area B give AB.
 */
package com.cymerio.component.address.model

import androidx.annotation.Keep
import com.cymerio.address.repository.Region
import app.text.empty

@Keep
data class AddressProto(
    val province: RegionProto,
    val city: RegionProto,
    val area: RegionProto,
    val detail: String
) {

    val showTitle: String
        get() = "${province.name}${city.cityName}${area.name}"

    val showDetailTitle: String
        get() = "${province.name}${city.cityName}${area.name}$detail"

    /**
     * Takes regions by position 0, 1 and 2. A missing entry becomes a blank RegionProto, and
     * entries after the third are ignored.
     */
    constructor(regionList: List<Region>, detail: String) : this(
        toRegionProto(regionList, 0),
        toRegionProto(regionList, 1),
        toRegionProto(regionList, 2),
        detail
    )

    companion object {
        // Built from an empty list, so all three regions and the detail are blank.
        private val EMPTY = AddressProto(
            emptyList(),
            String.empty()
        )

        fun getEmpty() = EMPTY

        private fun toRegionProto(regionList: List<Region>, index: Int): RegionProto {
            return regionList.getOrNull(index)?.toProto() ?: RegionProto()
        }
    }
}
