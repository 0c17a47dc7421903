/*
 * Exposes the address service at the router path "/address/service". getAddresses builds a new
 * AddressRepository on each call and turns its first page into UserAddress emissions.
 */
package com.cymerio.address.service

import android.content.Context
import app.address.api.AddressRepository
import app.address.mapper.PageToAddressMapper
import app.log.LogUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.component.address.IAddressService
import com.cymerio.component.address.model.UserAddress
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

@Route(path = "/address/service")
class AddressServiceImpl : IAddressService {

    override fun init(context: Context?) {
        LogUtils.instance.logInfo(TAG, "init ")
    }

    override fun getAddresses(): Observable<UserAddress> {
        // Only page 1 is requested. The request runs on the io scheduler, and each page passes
        // through PageToAddressMapper before it reaches the subscriber.
        return AddressRepository().fetchAddressList(1)
            .subscribeOn(Schedulers.io())
            .map(PageToAddressMapper)
    }

    companion object {
        private const val TAG = "AddressServiceImpl"
    }
}
