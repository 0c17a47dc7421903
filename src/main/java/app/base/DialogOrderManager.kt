/*
 * Shows queued OrderedDialogs one at a time on the given FragmentManager. Each dialog is
 * registered with this manager as its dismiss callback. When one is dismissed, currentDialog is
 * cleared and the next dialog is posted on the main thread 200 ms later. release cancels any
 * pending posts.
 */
package app.base

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import app.log.LogUtils

class DialogOrderManager(val fragmentManager: FragmentManager) : DismissListener {
  val queue = DialogQueue()
  val handler = Handler(Looper.getMainLooper())
  var currentDialog: OrderedDialog? = null

  fun release() {
    if (queue.hasDialogs()) {
      LogUtils.instance.logInfo("DialogOrderManager", "onDestroy but has next")
    }
    handler.removeCallbacksAndMessages(null)
  }

  override fun onDismiss() {
    currentDialog = null
    if (queue.hasDialogs()) {
      // The 200 ms post runs NextDialogRunnable, which polls the queue and sets currentDialog.
      handler.postDelayed(NextDialogRunnable(this), 200)
    }
  }

  fun show(dialog: OrderedDialog) {
    LogUtils.instance.logInfo("DialogOrderManager",
        "showByOrder tag: ${dialog.dialogTag} id:${dialog.showType}  parentId:${dialog.showMode} priority:${dialog.priority}")
    dialog.setDismissCallback(this)
    queue.enqueue(dialog)
    // The dialog is shown at once only when nothing is showing; enqueue may have dropped it.
    if (currentDialog == null && queue.hasDialogs()) {
      currentDialog = queue.pollDialog()?.showByOrder(fragmentManager)
    }
  }
}
