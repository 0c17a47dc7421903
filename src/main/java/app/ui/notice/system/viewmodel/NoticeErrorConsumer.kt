package app.ui.notice.system.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class NoticeErrorConsumer(
    private val viewModel: NoticeViewModel
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.logError("NoticeViewModel", "getPageList ", e)
        // Null tells SystemNoticeObserver that the load failed; resolveCursor then falls back to
        // the last successful cursor.
        viewModel.pageResultData.value = null

        // 处理接口请求出现的异常
        e.showErrorMsg(R.string.error_tips_request_faield)
    }
}
