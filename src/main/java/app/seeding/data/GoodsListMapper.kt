/*
 * Mapper that pulls the goods summary list out of a goods list response; the private constructor
 * leaves Instance as the way to get one.
 */
package app.seeding.data

import com.cymerio.seeding.ui.model.GoodsSumInfo
import com.cymerio.seeding.ui.repository.GoodsListResp
import io.reactivex.functions.Function

/**
 * 将返回的数据结果转换为 商品数据列表的观察对象
 */
class GoodsListMapper private constructor() : Function<GoodsListResp, List<GoodsSumInfo>> {
    override fun apply(it: GoodsListResp): List<GoodsSumInfo> {
        return it.spuinfolist
    }

    companion object {

        @JvmField
        val Instance = GoodsListMapper()
    }
}
