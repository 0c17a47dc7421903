/*
 * Shared no-op click listener; one object serves every view using it.
 */
package ui.market.list

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {

    }
}
