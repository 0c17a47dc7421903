/*
 * Copies the "agentId" launch extra into a SellerListActivity's agentId field when ARouter injects
 * that activity.
 */
package com.cymerio.howugo.ui.agent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Field injector for SellerListActivity; ARouter finds it by its class name.
class `SellerListActivity$$ARouter$$Autowired` : ISyringe {

    @JvmField
    var serializationService: SerializationService? = null

    /**
     * Looks up the SerializationService first; the cast throws ClassCastException for any target
     * other than SellerListActivity.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SellerListActivity
        substitute.agentId = substitute.intent.getStringExtra("agentId")
    }
}
