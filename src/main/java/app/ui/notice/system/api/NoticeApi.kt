package app.ui.notice.system.api

import com.cymerio.howugo.ui.notice.repository.SystemMsgList
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface NoticeApi {

    /**
     * 查询通知消息列表
     *
     * @param lastCursor 分页游标 默认0
     * @param pageSize 页面大小 默认20
     */
    @POST("system/querymsg")
    fun queryNoticeList(
        @Query("lastCursor") lastCursor: Long = 0L,
        @Query("pageSize") pageSize: Int = 20
    ): Observable<SystemMsgList>
}
