/*
 * Wraps the Retrofit CartApi in methods that build request bodies from plain arguments and run
 * most responses through a mapper. The three overrides hand ApiClient a new AppApiConfig, the
 * NetworkClientFactory client and CartApi's class, and getApi() comes from ApiClient.
 */
package app.shop.api

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.goods.repository.AddCartReq
import com.cymerio.howugo.ui.goods.repository.CartData
import com.cymerio.howugo.ui.shopping.model.ChooseCartRequest
import com.cymerio.howugo.ui.shopping.model.DeleteCart
import com.cymerio.howugo.ui.shopping.model.DeleteCartRequest
import com.cymerio.howugo.ui.shopping.model.QueryCartData
import com.cymerio.howugo.ui.shopping.model.ResultRes
import com.cymerio.howugo.ui.shopping.model.UpdateCartCountRequest
import com.cymerio.howugo.ui.shopping.model.UpdateCartSkuRequest
import com.cymerio.http.CommonResult
import io.reactivex.Observable
import okhttp3.OkHttpClient

class CartRepository : ApiClient<CartApi>() {

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<CartApi> {
        return CartApi::class.java
    }

    /**
     * Both list reads rely on CartApi's defaults, so each makes a single request with page_size
     * 200 and last_cursor 0; no further page is asked for.
     */
    fun getCartItems(): Observable<List<QueryCartData>> {
        return getApi().queryCart().map(CartListMapper)
    }

    fun getOffCartItems(): Observable<List<QueryCartData>> {
        return getApi().queryOffCart().map(OffCartListMapper)
    }

    /**
     * The mapper reduces the response to its count, so subscribers get an Int; ignoreAuth stays at
     * its default.
     */
    fun getCartCount(): Observable<Int> {
        return getApi().queryCartCount().map(CartCountMapper)
    }

    /**
     * skuList and status go into the request body unchanged; ChooseCartMapper hands the ResultRes
     * back as received.
     */
    fun chooseCart2(skuList: Array<Int>, status: Int): Observable<ResultRes> {
        return getApi().chooseCart(ChooseCartRequest(skuList, status)).map(ChooseCartMapper)
    }

    /**
     * Wraps the single item in a one-element list: addCart(5, 2, 9) sends one CartData(5, 2, 9).
     * The CommonResult is returned without a mapper.
     */
    fun addCart(skuId: Int, count: Int, shopId: Int): Observable<CommonResult> {
        val req = AddCartReq(listOf(CartData(skuId, count, shopId)))
        return getApi().addGoods2Cart(req)
    }

    /*查询addon*/
    fun queryAddon(couponId: String): Observable<AddCartReq> {
        return getApi().queryAddon(couponId)
    }

    /*当前商品数量up/down*/
    fun updateCartCount(skuId: Int, count: Int): Observable<ResultRes> {
        return getApi().updateCartCount(UpdateCartCountRequest(skuId, count)).map(UpdateCartCountMapper)
    }

    /*更换商品属性*/
    fun updateCartSku2(updateCartSkuRequest: UpdateCartSkuRequest): Observable<ResultRes> {
        return getApi().updateCartSku(updateCartSkuRequest).map(UpdateCartSkuMapper)
    }

    /*批量删除购物车中的商品*/
    fun deleteCart2(skuIds: List<Int>): Observable<ResultRes> {
        // Each id becomes its own DeleteCart entry, so [3, 7] yields two entries; an empty list
        // still sends a request with no entries.
        val req = DeleteCartRequest(skuIds.map { DeleteCart(it) })
        return getApi().deleteCart(req).map(DeleteCartMapper)
    }


}
