/*
 * Watches one image's upload stream and, once progress reaches 100, writes the returned URL into
 * the goods entry at its index.
 */
package app.seeding.viewmodel

import app.upload.UploadResult
import com.cymerio.seeding.ui.model.PlantGoods
import io.reactivex.functions.Consumer

class ImageUploadConsumer(
    private val index: Int,
    private val goodsList: List<PlantGoods>
) : Consumer<UploadResult> {

    override fun accept(result: UploadResult) {
        // progress 100 means the upload finished
        if (result.progress == 100) {
            goodsList[index].imageUrl = result.url
        }
    }
}
