/*
 * Shows the highest-priority queued dialog and stores it as the current one.
 */
package app.base

class NextDialogRunnable(private val manager: DialogOrderManager) : Runnable {

  override fun run() {
    manager.currentDialog = manager.queue.pollDialog()?.showByOrder(manager.fragmentManager)
  }
}
