/*
 * Declares four Retrofit POST endpoints: invite, goods, brand and agent share info. Each sends its
 * request object as the JSON body and returns an Observable of the matching response type. Each
 * call also sends an X-Auth-Token header.
 */
package app.share.dialog

import app.login.LoginManager
import com.cymerio.howugo.share.AgentShareReq
import com.cymerio.howugo.share.AgentShareResp
import com.cymerio.howugo.share.BrandShareReq
import com.cymerio.howugo.share.BrandShareResp
import com.cymerio.howugo.share.GoodsShareReq
import com.cymerio.howugo.share.GoodsShareResp
import com.cymerio.howugo.share.InviteShareReq
import com.cymerio.howugo.share.InviteShareResp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Each token parameter defaults to LoginManager.token, read at call time. Callers that omit it
 * send whatever token is current when they call.
 */
interface ShareApi {

    /**
     * 自分邀请分享接口
     */
    @POST("share/getselfshare")
    fun reqInviteInfo(@Body req: InviteShareReq, @Header("X-Auth-Token") token: String = LoginManager.token): Observable<InviteShareResp>

    /**
     * 商品分享接口
     */
    @POST("share/getgoodsshare")
    fun reqGoodsInfo(@Body req: GoodsShareReq, @Header("X-Auth-Token") token: String = LoginManager.token): Observable<GoodsShareResp>

    /**
     * 品牌分享接口
     */
    @POST("share/getrecommondshare")
    fun reqBrandInfo(@Body req: BrandShareReq, @Header("X-Auth-Token") token: String = LoginManager.token): Observable<BrandShareResp>

    /**
     * 團長分享接口
     */
    @POST("share/getagentshare")
    fun reqAgentInfo(@Body req: AgentShareReq, @Header("X-Auth-Token") token: String = LoginManager.token): Observable<AgentShareResp>

}
