/*
 * Declares the Retrofit endpoints for adding, changing, deleting and listing user addresses, each
 * sending the login token in the X-Auth-Token header.
 */
package app.address.api

import app.login.LoginManager
import com.cymerio.address.repository.ModifyParam
import com.cymerio.address.repository.UserAddressList
import com.cymerio.component.address.model.UserAddress
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressApi {
    /**
     * Each token default reads LoginManager.token when the call is made, so callers normally pass
     * only the payload.
     */
    @POST("udb/addaddress")
    fun addAddress(@Header("X-Auth-Token") token: String = LoginManager.token, @Body address: UserAddress): Observable<Any>

    @POST("udb/alteraddress")
    fun modifyAddress(@Body param: ModifyParam, @Header("X-Auth-Token") token: String = LoginManager.token): Observable<Any>

    @GET("udb/deleteaddress")
    fun deleteAddress(@Query("id") id: Long = 0, @Header("X-Auth-Token") token: String = LoginManager.token): Observable<Any>

    /**
     * Called with no arguments, this requests last_id 0, page_size 100 and type 0.
     */
    @GET("udb/getaddress")
    fun getAddressList(@Query("last_id") lastId: Long = 0,
                       @Query("page_size") pageSize: Int = 100,
                       @Query("type") type: Int = 0,
                       @Header("X-Auth-Token") token: String = LoginManager.token): Observable<UserAddressList>
}
