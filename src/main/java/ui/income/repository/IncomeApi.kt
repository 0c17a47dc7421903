/*
 * Declares two Retrofit GET calls that page through income lists and emit each response as an
 * RxJava Observable. Both send a cursor and a page size, and by default they ask for the first
 * page of 20. Both attach the login token as the X-Auth-Token header.
 */
package ui.income.repository

import app.login.LoginManager
import com.cymerio.howugo.ui.income.repository.IncomeRecordsResp
import com.cymerio.howugo.ui.income.repository.IncomeRecordsResp2
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The token default is evaluated on each call, so it carries the login state at that moment.
 */
interface IncomeApi {

    /**
     * 获取已结算，即时收入和估算收入的列表
     */
    @GET("finace/getmilog")
    fun getIncomeRecords(@Query("mitype") mitype: Int,
                         @Query("lastCursor") lastCursor: Long = 0,
                         @Query("pageSize") pageSize: Int = 20,
                         @Header("X-Auth-Token") token : String = LoginManager.getToken()): Observable<IncomeRecordsResp>

    /**
     * 获取估算收入的列表
     */
    @GET("seller/getsellerorder")
    fun getIncomeWaitList(@Query("lastCursor") lastCursor: Long = 0,
                          @Query("pageSize") pageSize: Int = 20,
                          @Query("state") state :Int = 2,
                          @Header("X-Auth-Token") token : String = LoginManager.getToken()): Observable<IncomeRecordsResp2>
}
