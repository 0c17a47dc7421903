/*
 * A no-argument click action; LinkClickableSpan runs it when its text is tapped.
 */
package ui.main

interface ClickCallback {
    fun onClick()
}
