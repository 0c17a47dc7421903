/*
 * Maps whatever upload result arrives to the goods list it was built with, without reading the
 * result, so the stream carries that same list onward.
 */
package app.seeding.viewmodel

import app.upload.UploadResult
import com.cymerio.seeding.ui.model.PlantGoods
import io.reactivex.functions.Function

/**
 * Gives the list that the upload consumers filled with the uploaded image URLs, once the last
 * upload has finished.
 */
class PlantGoodsListProvider(private val goodsList: List<PlantGoods>) :
    Function<UploadResult, List<PlantGoods>> {
    override fun apply(t: UploadResult): List<PlantGoods> {
        return goodsList
    }
}
