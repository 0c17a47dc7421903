/*
 * Converts a raw message list into a PageResult. It marks the result as the first page exactly
 * when the request cursor was 0.
 */
package app.ui.notice.system.api

import com.cymerio.howugo.ui.notice.model.SystemMsg
import com.cymerio.howugo.ui.notice.repository.SystemMsgList
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

class PageResultMapper(private val cursor: Long) : Function<SystemMsgList, PageResult<SystemMsg>> {

    override fun apply(list: SystemMsgList): PageResult<SystemMsg> {
        return list.getPageResult(cursor == 0L)
    }
}
