/*
 * Turns the raw address list response into a PageResult by calling getPageResult(true), for use
 * with Observable.map.
 */
package app.address.api

import com.cymerio.address.repository.UserAddressList
import com.cymerio.component.address.model.UserAddress
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

object PageResultMapper : Function<UserAddressList, PageResult<UserAddress>> {
    override fun apply(it: UserAddressList) = it.getPageResult(true)
}
