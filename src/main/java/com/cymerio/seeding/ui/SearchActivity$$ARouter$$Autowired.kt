/*
 * Fills a SearchActivity's keywords and maxCount from the intent that opened it. When an extra is
 * absent, its field keeps its current value.
 */
package com.cymerio.seeding.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector through its exact class name.
class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    /**
     * The "list" extra is the picked pictures' paths (a serializable ArrayList), "max" how many
     * pictures the post may hold; a missing extra leaves the field's current value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchActivity
        val intent = substitute.intent
        // The cast checks only the list's class; its items are taken as strings without a check.
        substitute.keywords = intent.getSerializableExtra("list") as ArrayList<String>? ?: substitute.keywords
        // For example, with no "max" extra, maxCount keeps the value the activity gave it.
        substitute.maxCount = intent.getIntExtra("max", substitute.maxCount)
    }
}
