/*
 * Maps false to GONE, so the hidden view also gives up its layout space.
 */
package view.children

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
