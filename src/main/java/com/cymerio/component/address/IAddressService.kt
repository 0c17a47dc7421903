/*
 * Declares a routable provider that streams the user's saved addresses as an Observable.
 */
package com.cymerio.component.address

import com.alibaba.android.arouter.facade.template.IProvider
import com.cymerio.component.address.model.UserAddress
import io.reactivex.Observable

interface IAddressService : IProvider {

    fun getAddresses(): Observable<UserAddress>
}
