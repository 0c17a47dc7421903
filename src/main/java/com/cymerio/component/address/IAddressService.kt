package com.cymerio.component.address

import com.alibaba.android.arouter.facade.template.IProvider
import com.cymerio.component.address.model.UserAddress
import f.a.k_2

interface IAddressService : IProvider {

    /**
     * Exposes the user's addresses as a stream of UserAddress values.
     */
    fun getAddresses(): k_2<UserAddress>
}
