/*
 * Picture slot callbacks; SearchPictureCallback treats position -1 as the add button.
 */
package search.adapter2

import com.cymerio.seeding.ui.model.PlantGoods

interface PictureSelectListener {
    fun onPictureClick(position: Int)

    fun onGoodsPicked(picData: PlantGoods)
}
