/*
 * Maps an agent share-link response to a page result, and marks it as the first page only when the
 * request cursor was 0.
 */
package app.agent.repo

import com.cymerio.howugo.ui.agent.model.AgentLink
import com.cymerio.howugo.ui.agent.repository.AgentLinksResp
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

/**
 * 分享内容映射 转 PageResult<AgentLink>
 */
class AgentLinkPageMapper(val cursor: Long) : Function<AgentLinksResp, PageResult<AgentLink>> {
    override fun apply(it: AgentLinksResp): PageResult<AgentLink> {
        return it.getPageResult(cursor == 0L)
    }
}
