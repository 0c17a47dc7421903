/*
 * Callback contract for a changed item count.
 */
package app.shopping.cart.ui

interface NumberChangeListener {

    fun onCountChanged(count: Int)
}
