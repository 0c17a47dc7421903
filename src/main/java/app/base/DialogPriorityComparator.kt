/*
 * Orders dialogs by descending priority, e.g. priority 5 before 1.
 */
package app.base

class DialogPriorityComparator : Comparator<OrderedDialog> {

  override fun compare(o1: OrderedDialog, o2: OrderedDialog): Int {
    return compareValues(o2.priority, o1.priority)
  }
}
