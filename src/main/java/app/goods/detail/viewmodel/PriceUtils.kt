/*
 * Builds price and coin strings and subtracts with a floor of zero.
 */
package app.goods.detail.viewmodel

fun formatPrice(cents: Int, prefix: String = "¥"): String {
    // 1500 cents gives "¥15"; 1550 divides as a float, giving "¥15.5".
    val value = if (cents % 100 == 0) {
        cents / 100
    } else {
        cents / 100f
    }
    return "$prefix$value"
}

fun formatCoin(amount: Long, suffix: String = "金"): String = "$amount$suffix"

fun subtractFloor(value: Int, deduction: Int): Int {
    val result = value - deduction
    return if (result < 0) 0 else result
}
