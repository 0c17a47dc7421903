/*
 * Copies the "key_tab" int extra from the launch intent into MainActivity.initialTab, and keeps
 * the field's current value when the extra is absent.
 */
package com.cymerio.howugo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills MainActivity's @Autowired fields from its launch intent.
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a MainActivity.
        val substitute = target as MainActivity
        substitute.initialTab = substitute.intent.getIntExtra("key_tab", substitute.initialTab)
    }
}
