/*
 * Declares the favorites HTTP endpoints as a Retrofit interface that returns RxJava Observables.
 * Each call sends the login token in the X-Auth-Token header. When the caller leaves the token
 * out, it is read from LoginManager.token at the moment of the call. The list is paged by
 * lastCursor, and the spu id identifies the goods for checking and deleting.
 */
package app.favorite.request

import app.login.LoginManager
import app.text.empty
import com.cymerio.howugo.ui.favorite.repository.AddFavoriteData
import com.cymerio.howugo.ui.favorite.repository.FavorResult
import com.cymerio.howugo.ui.favorite.repository.FavoriteGoodsList
import com.cymerio.howugo.ui.favorite.repository.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface FavoriteApi {

    /**
     * FavoriteRepository passes only the cursor, so every page asks for up to 200 items.
     */
    @GET("goods/queryfavorite")
    fun queryFavoriteList(
        @Query("lastCursor") lastCursor: Long = 0,
        @Query("pageSize") pageSize: Int = 200,
        @Header("X-Auth-Token") token: String = LoginManager.token
    ): Observable<FavoriteGoodsList>

    @GET("goods/checkfavorite")
    fun reqFavoriteState(
        @Query("spuid") spuId: Int,
        @Header("X-Auth-Token") token: String = LoginManager.token,
        @Header("X-Auth-Ignore") ignoreUrls: String = String.empty()
    ): Observable<FavorResult>

    @POST("goods/addfavorite")
    fun addFavorite(
        @Body data: AddFavoriteData,
        @Header("X-Auth-Token") token: String = LoginManager.token
    ): Observable<Result>

    @GET("goods/deletefavorite")
    fun deleteFavorite(
        @Query("spuid") spuId: Int,
        @Header("X-Auth-Token") token: String = LoginManager.token
    ): Observable<Result>

}
