/*
 * Turns the goods list with uploaded image URLs into the repository's createSeeding call, passing
 * the title and topics comma-joined, so ["a", "b"] becomes "a,b".
 */
package app.seeding.viewmodel

import com.cymerio.http.CommonResult
import com.cymerio.seeding.ui.model.PlantGoods
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 创建种草数据
 */
class CreateSeedingMapper(
    private val viewModel: SeedingViewModel,
    private val title: String,
    private val topicList: List<String>
) : Function<List<PlantGoods>, Observable<CommonResult>> {

    override fun apply(t: List<PlantGoods>): Observable<CommonResult> {
        return viewModel.repository.createSeeding(t, title, topicList.joinToString(","))
    }

}
