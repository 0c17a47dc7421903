/*
 * Subtracts but never goes below zero: 3.subtractNonNegative(5) gives 0.
 */
package coupon.text

fun Int.subtractNonNegative(subtrahend: Int): Int = Math.max(this - subtrahend, 0)
