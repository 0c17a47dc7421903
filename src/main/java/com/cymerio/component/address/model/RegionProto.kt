package com.cymerio.component.address.model

import androidx.annotation.Keep
import app.text.empty

@Keep
data class RegionProto(
    val code: String = String.empty(),
    val name: String = String.empty()
) {
    // Directly administered county-level units have no city name to show.
    val cityName: String
        get() {
            return when {
                // A name containing this marker, or exactly "县", yields an empty city name; any
                // other name is returned unchanged.
                name.contains("直辖县级行政") -> String.empty()
                name == "县" -> String.empty()
                else -> name
            }
        }
}
