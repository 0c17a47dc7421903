/*
 * Describes the cart HTTP endpoints that Retrofit turns into calls returning RxJava Observables.
 * It covers two paged list reads, a count read, and POST bodies for choosing, adding, recounting,
 * changing the SKU of and deleting cart entries. CartRepository is the only shown caller, and it
 * never passes pageSize, lastCursor, ignoreAuth or token, so each request goes out with its
 * defaults: page_size 200 and last_cursor 0 for the lists. Every endpoint here attaches
 * X-Auth-Token, and queryCartCount also sends X-Auth-Ignore.
 */
package app.shop.api

import app.login.LoginManager
import app.text.empty
import com.cymerio.howugo.ui.goods.repository.AddCartReq
import com.cymerio.howugo.ui.goods.repository.CartCountResp
import com.cymerio.howugo.ui.shopping.model.ChooseCartRequest
import com.cymerio.howugo.ui.shopping.model.DeleteCartRequest
import com.cymerio.howugo.ui.shopping.model.QueryCartRes
import com.cymerio.howugo.ui.shopping.model.ResultRes
import com.cymerio.howugo.ui.shopping.model.UpdateCartCountRequest
import com.cymerio.howugo.ui.shopping.model.UpdateCartSkuRequest
import com.cymerio.http.CommonResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Default arguments are evaluated by the Kotlin caller at the moment a method is invoked. So the
 * token is read when the Observable is created, not when it is subscribed. An Observable built
 * before login and subscribed after it still carries the earlier token.
 */
interface CartApi {

    /*查询购物车*/
    @GET("cart/querycart")
    fun queryCart(
        @Query("page_size") pageSize: Int = 200,
        @Query("last_cursor") lastCursor: Long = 0L,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<QueryCartRes>

    /*查询失效商品*/
    @GET("cart/queryoffcart")
    fun queryOffCart(
        @Query("page_size") pageSize: Int = 200,
        @Query("last_cursor") lastCursor: Long = 0L,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<QueryCartRes>

    // 查询购物车商品总数
    @GET("cart/querycartcount")
    fun queryCartCount(
        @Header("X-Auth-Ignore") ignoreAuth: String = String.empty(),
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<CartCountResp>

    /*选中、反选购物车中的商品*/
    @POST("cart/choosecart")
    fun chooseCart(
        @Body request: ChooseCartRequest,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<ResultRes>

    /*加入购物车*/
    @POST("cart/addcart")
    fun addGoods2Cart(
        @Body req: AddCartReq,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<CommonResult>

    /*查询addon*/
    @GET("cart/queryaddon")
    fun queryAddon(
        @Query("couponid") couponId: String,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<AddCartReq>

    /*当前商品数量up/down*/
    @POST("cart/updatecartcount")
    fun updateCartCount(
        @Body request: UpdateCartCountRequest,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<ResultRes>

    /*更换商品属性*/
    @POST("cart/updatecartsku")
    fun updateCartSku(
        @Body request: UpdateCartSkuRequest,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<ResultRes>

    /*批量删除购物车中的商品*/
    @POST("cart/deletecart")
    fun deleteCart(
        @Body request: DeleteCartRequest,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<ResultRes>

}
