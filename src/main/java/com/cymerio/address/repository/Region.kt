/*
 * A region with an id, a name and optional subregions, which converts to and from RegionProto
 * without those subregions. isEnd marks a region that has no subregions.
 */
package com.cymerio.address.repository

import androidx.annotation.Keep
import app.text.empty
import com.cymerio.component.address.model.RegionProto

@Keep
data class Region(
    val id: String,
    val name: String,
    val cityList: List<Region>? = null
) {
    constructor(proto: RegionProto): this(proto.code, proto.name)
    companion object {
        val EMPTY = Region(String.empty(), String.empty())
    }

    val cities: List<Region>
        get() = cityList ?: emptyList()

    /**
     * A name containing that marker, or exactly that one-character name, is shown as empty. Any
     * other name is shown unchanged.
     */
    val regionName: String
        get() = when {
            name.contains("直辖县级行政") -> String.empty()
            name == "县" -> String.empty()
            else -> name
        }

    val isEnd: Boolean
        get() = cityList == null || cityList.isEmpty()

    fun toProto(): RegionProto = RegionProto(id, name)

    fun toSimple(): Region = Region(id, name)

}
