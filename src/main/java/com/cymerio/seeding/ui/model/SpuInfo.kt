/*
 * Describes one SPU by id and name. imageUrl takes the first entry of the comma-separated turnurl.
 */
package com.cymerio.seeding.ui.model

import androidx.annotation.Keep

@Keep
data class SpuInfo(
        val spuid: Int,
        val name: String,
        val turnurl: String
) {
    /**
     * For "a.jpg,b.jpg" this yields "a.jpg"; with no comma, the whole string is returned.
     */
    val imageUrl get() =             turnurl.split(",").first()
}
