package app.base

import androidx.fragment.app.FragmentManager

interface OrderedDialog {
  /**
   * The returned value becomes the current dialog; null leaves nothing marked as showing.
   */
  fun showByOrder(fragmentManager: FragmentManager?): OrderedDialog?
  fun setDismissCallback(callBack: DismissListener)
  val dialogTag: String
  /**
   * The showType of the parent dialog; 0 for a parent dialog.
   */
  val showMode: Int
  /**
   * Identifies the dialog in the queue.
   */
  val showType: Int
  val priority: Int
}
