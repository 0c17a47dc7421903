/*
 * Fills JsBridgeActivity's fields from its launch intent. inject looks up the serialization
 * service, casts the target to JsBridgeActivity and copies the "url" extra into its url field.
 */
package com.cymerio.jsbridge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JsBridgeActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as JsBridgeActivity
        substitute.url = substitute.intent.getStringExtra("url")
    }
}
