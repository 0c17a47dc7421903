/*
 * Handles a tap on one attribute chip. It toggles the chip's selected state and mirrors that in
 * the fragment's shared selectedAttrs list. It then refreshes price, stock and image, and
 * re-checks which chips in other spec groups are still enabled.
 */
package app.goods.detail.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.cymerio.howugo.ui.goods.model.SpecAttrModel

class SpecAttrClickListener(private val fgt: SpecificationDialogFragment, private val sp: SpecAttrModel) : View.OnClickListener {
    override fun onClick(v: View) {
        v.isSelected = !v.isSelected
        if (v.isSelected) {
            fgt.selectedAttrs.add(v.tag as SpecAttrModel)
        } else {
            fgt.selectedAttrs.remove(v.tag as SpecAttrModel)
        }
        (v.parent as ViewGroup).children.forEach {
            if (it.isSelected && it != v) {
                fgt.selectedAttrs.remove(it.tag as SpecAttrModel)
                it.isSelected = false
            }
        }
        fgt.refreshGoodsInfo()
        // Only the other groups are re-checked; enabled states in the tapped group stay as they
        // were.
        fgt.updateAttrEnabled(sp.specid)
    }
}
