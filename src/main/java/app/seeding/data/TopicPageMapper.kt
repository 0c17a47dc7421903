/*
 * Turns a topic search response into a topic page, passing getPage true only when the mapper's
 * cursor is 0.
 */
package app.seeding.data

import com.cymerio.http.PageResult
import com.cymerio.seeding.ui.model.TopicModel
import com.cymerio.seeding.ui.repository.TopicResultResp
import io.reactivex.functions.Function

/**
 * 请求话题后将返回的数据结果转换为 话题数据的观察对象
 */
class TopicPageMapper(private val cursor: Long) : Function<TopicResultResp, PageResult<TopicModel>> {
    override fun apply(it: TopicResultResp): PageResult<TopicModel> {
        return it.getPage(cursor == 0L)
    }
}
