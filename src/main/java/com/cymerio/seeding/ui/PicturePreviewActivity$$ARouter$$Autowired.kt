/*
 * Fills a PicturePreviewActivity's fields from the intent that opened it: the goods list, the
 * position shown first and the editable flag. When an extra is absent, its field keeps its current
 * value.
 */
package com.cymerio.seeding.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.seeding.ui.model.PlantGoods

// ARouter finds this injector through its exact class name.
class `PicturePreviewActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    /**
     * The "list" extra is the pictures (a serializable ArrayList of PlantGoods), "position" the one
     * shown first; a missing extra leaves the field's current value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PicturePreviewActivity
        val intent = substitute.intent
        // A "list" extra of another class makes this cast throw, and the element type is not
        // checked.
        substitute.goodsList = intent.getSerializableExtra("list") as ArrayList<PlantGoods>? ?: substitute.goodsList
        substitute.position = intent.getIntExtra("position", substitute.position)
        substitute.editable = intent.getBooleanExtra("editable", substitute.editable)
    }
}
