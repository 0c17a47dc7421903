/*
 * Declares the seller HTTP endpoints for Retrofit, each returning an RxJava Observable of a raw
 * response type that SellerRepository maps into model lists or pages. Default argument values let
 * callers supply only the parameters they need, but the defaults are still sent as query values or
 * headers.
 */
package seller.network

import app.login.LoginManager
import app.text.empty
import com.cymerio.howugo.ui.seller.repository.GoodsListResp
import com.cymerio.howugo.ui.seller.repository.SellerListResp
import com.cymerio.howugo.ui.seller.repository.SellerShowResp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SellerApi {

    /**
     * SellerRepository passes only sellerId, so showid and spuid go out as 0.
     */
    @GET("seller/getshow")
    fun getSellersShow(@Query("sellerid") sellerId: Long = 0,
                       @Query("showid") showId: Int = 0,
                       @Query("spuid") spuId: Int = 0): Observable<SellerShowResp>

    @GET("seller/getlist")
    fun getGoodsList(@Query("sellerid") sellerId: Long): Observable<GoodsListResp>

    /**
     * Cursor paging, which SellerListMapper treats as the first page when lastCursor is 0, with 20
     * rows per page by default; the token default calls LoginManager.getToken() each time the
     * method is called without a token.
     */
    @GET("seller/getagentseller")
    fun getAgentSellerList(@Query("agentid") agentId: String = String.empty(),
                           @Query("sellertype") sellerType: Int = 0,
                           @Query("activetime") activeTime: Int = 0,
                           @Query("billtime") billTime: Int = 0,
                           @Query("last_cursor") lastCursor: Long = 0,
                           @Query("page_size") pageSize: Int = 20,
                           @Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<SellerListResp>
}
