/*
 * Builds AddressApi calls on the shared HTTP client and app URLs, and exposes each endpoint as an
 * Observable subscribed on the IO scheduler. The list call becomes a PageResult, while add, change
 * and delete map any returned body to true, so server failures still reach subscribers only as
 * onError.
 */
package app.address.api

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.json.JsonHelper
import app.network.NetworkClientFactory
import com.cymerio.address.repository.ModifyParam
import com.cymerio.component.address.model.UserAddress
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient

class AddressRepository : ApiClient<AddressApi>() {
    override fun getApiClass() = AddressApi::class.java

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return AppUrlConfig()
    }

    fun fetchAddressList(pageSize: Int = 30) = getApi().getAddressList(pageSize = pageSize)
        .map(PageResultMapper).subscribeOn(Schedulers.io())

    /**
     * The server receives the id as a string plus the whole address serialized to JSON.
     */
    fun modifyAddress2(userAddress: UserAddress) = getApi().modifyAddress(ModifyParam(userAddress.id.toString(), JsonHelper.instance.toJson(userAddress)))
        .subscribeOn(Schedulers.io()).map(AcceptAllCheck)

    fun addAddress2(address: UserAddress) = getApi().addAddress(address = address)
        .subscribeOn(Schedulers.io()).map(AcceptAllFilter)

    fun deleteAddress2(id: Long) = getApi().deleteAddress(id = id)
        .subscribeOn(Schedulers.io()).map(AcceptAllPredicate)
}
