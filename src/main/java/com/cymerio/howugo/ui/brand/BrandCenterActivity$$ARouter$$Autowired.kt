/*
 * Fills BrandCenterActivity's brandId from the launching intent's "brandId" extra, and before that
 * looks up ARouter's SerializationService and stores it in a field that the rest of inject never
 * reads.
 */
package com.cymerio.howugo.ui.brand

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector through its exact class name.
class `BrandCenterActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetTarget = target as BrandCenterActivity
        // When the intent has no "brandId" extra, the field keeps its current value, which is the
        // activity's initializer of 0.
        targetTarget.brandId = targetTarget.intent.getIntExtra("brandId", targetTarget.brandId)
    }
}
