/*
 * Takes the first address of a page; an empty page throws NoSuchElementException.
 */
package app.address.mapper

import com.cymerio.component.address.model.UserAddress
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

object PageToAddressMapper : Function<PageResult<UserAddress>, UserAddress> {
    override fun apply(it: PageResult<UserAddress>) = it.data.first()
}
