/*
 * Fetches notice pages over HTTP and turns each response into a PageResult. The request uses the
 * interface's default page size of 20. PageResultMapper marks the page as the first one when the
 * cursor passed in is 0.
 */
package app.ui.notice.system.api

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.notice.model.SystemMsg
import com.cymerio.http.PageResult
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * 仓库 获取数据
 */
class NoticeRepository : ApiClient<NoticeApi>() {

    fun queryPageResult(lastCursor: Long): Observable<PageResult<SystemMsg>> {
        return getApi().queryNoticeList(lastCursor).map<PageResult<SystemMsg>>(PageResultMapper(lastCursor))
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass() = NoticeApi::class.java
}
