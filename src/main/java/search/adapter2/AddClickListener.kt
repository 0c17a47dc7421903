/*
 * Reports a click on the add cell to the PicAdapter listener as onPictureClick with -1.
 */
package search.adapter2

import android.view.View

internal class AddClickListener(private val adapter: PicAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onPictureClick(-1)
    }
}
