package com.cymerio.component.address.model

import androidx.annotation.Keep
import app.common.util.text.emptyText

@Keep
data class RegionProto(
    val code: String = String.emptyText(),
    val name: String = String.emptyText()
) {
    // Directly administered county-level units have no city name to show.
    val cityName: String
        get() {
            return when {
                // A name containing this marker, or exactly "县", yields an empty city name; any
                // other name is returned unchanged.
                name.contains("直辖县级行政") -> String.emptyText()
                name == "县" -> String.emptyText()
                else -> name
            }
        }
}
