/*
 * Callback through which a seller fragment reports how many items its tab holds.
 */
package app.seller.ui

interface OnNumberChangedListener {
    // 0 商品， 1 秀
    fun onNumberChanged(position: Int, number: Int)
}
