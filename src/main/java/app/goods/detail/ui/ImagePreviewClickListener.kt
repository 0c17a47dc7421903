/*
 * Opens a preview of the image URL stored in the clicked view's tag.
 */
package app.goods.detail.ui

import android.view.View

class ImagePreviewClickListener(private val fgt: SpecificationDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fgt.previewImage(v.tag as String?)
    }
}
