/*
 * Publishes a loaded page to observers and stores its cursor. The view model falls back to that
 * cursor after a failed load.
 */
package app.ui.notice.system.viewmodel

import com.cymerio.howugo.ui.notice.model.SystemMsg
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer

class NoticeSuccessConsumer(
    private val viewModel: NoticeViewModel
) : Consumer<PageResult<SystemMsg>> {

    override fun accept(result: PageResult<SystemMsg>) {
        viewModel.pageResultData.value = result
        viewModel.lastCursor = result.lastCursor
    }
}
