/*
 * Runnable that makes the given list fragment confirm its current selection when run.
 */
package app.address.list

class RefreshRunnable(val fragment: AddressListFragment) : Runnable {
    override fun run() {
        fragment.confirmSelection()
    }
}
