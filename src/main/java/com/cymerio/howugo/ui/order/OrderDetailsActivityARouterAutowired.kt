/*
 * Fills OrderDetailsActivity's orderId and outTradeNo fields from the matching string extras of
 * its launching intent when ARouter injects it. The object passed to inject must be an
 * OrderDetailsActivity, or the cast throws.
 */
package com.cymerio.howugo.ui.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailsActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as OrderDetailsActivity
        target.orderId = `object`.intent.getStringExtra("orderId")
        target.outTradeNo = `object`.intent.getStringExtra("outTradeNo")
    }
}
