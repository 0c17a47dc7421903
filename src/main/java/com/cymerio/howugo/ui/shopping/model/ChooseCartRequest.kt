/*
 * Request body that marks a list of SKU ids with one choosed value.
 */
package com.cymerio.howugo.ui.shopping.model

import androidx.annotation.Keep
import java.util.Arrays

@Keep
data class ChooseCartRequest(
    val skulist: Array<Int>,
    val choosed: Int
) {
    /**
     * Compares the arrays by content, because data-class equality would compare arrays by
     * reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChooseCartRequest

        if (!Arrays.equals(skulist, other.skulist)) return false
        if (choosed != other.choosed) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes array content, so it stays consistent with equals.
        var result = Arrays.hashCode(skulist)
        result = 31 * result + choosed
        return result
    }
}
