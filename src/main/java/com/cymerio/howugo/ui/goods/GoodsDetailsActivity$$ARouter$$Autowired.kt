/*
 * Copies the "goodsId" and "recData" intent extras into a GoodsDetailsActivity when ARouter calls
 * inject with it as target.
 */
package com.cymerio.howugo.ui.goods

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsDetailsActivity$$ARouter$$Autowired` : ISyringe {

    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetActivity = target as GoodsDetailsActivity

        // A missing extra keeps the field's current value, and a target of another type makes the
        // cast throw.
        targetActivity.goodsId = targetActivity.intent.getIntExtra("goodsId", targetActivity.goodsId)

        targetActivity.recData = targetActivity.intent.getParcelableExtra("recData")
    }
}
