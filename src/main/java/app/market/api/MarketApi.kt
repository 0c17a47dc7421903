/*
 * Declares the Retrofit endpoints for the invitee list and the recommended goods list. Both are
 * cursor-paged GET calls that return RxJava observables.
 */
package app.market.api

import app.login.LoginManager
import com.cymerio.howugo.ui.invitee.repository.InviteeListResp
import com.cymerio.howugo.ui.market.repository.RecommendGoodsList
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MarketApi {

    /**
     * 获取他的推广
     */
    @GET("udb/inviteelist")
    fun getInviteeList(
        @Query("lastCursor") lastCursor: Long = 0,
        @Query("pageSize") pageSize: Int = 20,
        @Query("uid") uid: Long = LoginManager.getUid(),
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<InviteeListResp>


    /**
     * The defaults match the invitee call: cursor 0 and a page size of 20, with the user id and
     * token read from LoginManager on each call. Here the user id is sent under the key "userid"
     * rather than "uid".
     */
    @GET("goods/queryrecommond")
    fun getRecommendGoodsList(
        @Query("lastCursor") lastCursor: Long = 0,
        @Query("pageSize") pageSize: Int = 20,
        @Query("userid") userid: Long = LoginManager.getUid(),
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<RecommendGoodsList>
}
