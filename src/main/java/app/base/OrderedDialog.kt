package app.base

import androidx.fragment.app.FragmentManager

interface OrderedDialog {
  /**
   * The returned value becomes the current dialog; null leaves nothing marked as showing.
   */
  fun showDialog(fragmentManager: FragmentManager): OrderedDialog?
  fun setDismissListener(listener: DismissListener)
  val tag: String?
  val parentId: Int
  val id: Int
  val priority: Int
}
