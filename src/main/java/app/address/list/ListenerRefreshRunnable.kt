/*
 * Pending action queued by AddressSaveCallback that makes the list fragment confirm its selection.
 */
package app.address.list

class ListenerRefreshRunnable(val callback: AddressSaveCallback) : Runnable {
    override fun run() {
        callback.fragment.confirmSelection()
    }
}
