/*
 * Holds a contact and an address split into region parts, and builds display text from them; the
 * companion keeps one shared placeholder instance.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep
import app.text.empty
import com.cymerio.address.repository.Region

@Keep
data class OrderAddress(val id: Long,
                        val name: String,
                        val phone: String,
                        val province: Region,
                        val city: Region,
                        val area: Region,
                        val detail: String) {
    /**
     * Joins the three region names and the detail with no separators, e.g. regions "A", "B", "C"
     * and detail "d" give "ABCd".
     */
    val address: CharSequence
        get() = "${province.regionName}${city.regionName}${area.regionName}$detail"

    val contact: CharSequence
        get() = "$name $phone"

    companion object {
        /**
         * Built once, so getEmpty hands every caller the same instance, with id 0, empty strings
         * and Region.EMPTY for each region.
         */
        private val EMPTY = OrderAddress(0, String.empty(), String.empty(), Region.EMPTY, Region.EMPTY, Region.EMPTY, String.empty())

        fun getEmpty(): OrderAddress {
            return EMPTY
        }
    }

}
