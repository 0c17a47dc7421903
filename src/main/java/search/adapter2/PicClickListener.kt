/*
 * Reports a tap on a picture cell to the PicAdapter listener with its bound position.
 */
package search.adapter2

import android.view.View

internal class PicClickListener(private val adapter: PicAdapter, private val position: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener?.onPictureClick(position)
    }
}
