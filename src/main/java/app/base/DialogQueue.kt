/*
 * Holds pending dialogs, keeping child dialogs only while their parent is queued.
 */
package app.base

class DialogQueue {
  private val dialogs = ArrayList<OrderedDialog>()

  fun hasDialogs() = dialogs.isNotEmpty()

  fun pollDialog(): OrderedDialog? {
    if (dialogs.isNotEmpty()) {
      if (dialogs.size > 1) {
        // sortWith is stable, so dialogs of equal priority keep their enqueue order.
        dialogs.sortWith(DialogPriorityComparator())
      }
      return dialogs.removeAt(0)
    }
    return null
  }

  fun enqueue(dialog: OrderedDialog) {
    // A dialog with the same showType replaces the queued one.
    dialogs.find { it.showType == dialog.showType }?.let {
      dialogs.remove(it)
    }
    // A queued parent drops its queued children.
    if (dialog.showMode == 0) {// 是父dialog
      dialogs.filter { it.showMode == dialog.showType }.also {
        if (it.isNotEmpty()) {//移除已经存在的所有子Dialog
          dialogs.removeAll(it)
        }
      }
      dialogs.add(dialog)
    }
    // A child is kept only while a parent with that showType is still queued.
    if (dialogs.any { it.showType == dialog.showMode }) {// 是否已经存在父Dialog
      dialogs.add(dialog)
    }
  }
}
