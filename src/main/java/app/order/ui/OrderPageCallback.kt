/*
 * Lets its holder read and set which order page is current.
 */
package app.order.ui

interface OrderPageCallback {

    fun setCurrentPage(page: Int)

    fun getCurrentPage(): Int
}
