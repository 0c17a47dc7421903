/*
 * Dialogs call onDismiss when closed, so the manager can show the next one.
 */
package app.base

interface DismissListener {
  fun onDismiss()
}
