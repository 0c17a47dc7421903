/*
 * Copies four intent extras into a GatherGoodsActivity's coupon fields, keeping each field's
 * current value when its extra is missing.
 */
package com.cymerio.howugo.ui.gather

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GatherGoodsActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if target is any other type.
    val substitute = target as GatherGoodsActivity
    // getStringExtra gives null when the extra is absent, and then the current field value is
    // kept.
    substitute.couponName = substitute.intent.getStringExtra("couponName") ?: substitute.couponName
    // getIntExtra returns the given default for a missing key, so the current value (0 unless
    // already set) is kept.
    substitute.couponMoney = substitute.intent.getIntExtra("couponMoney", substitute.couponMoney)
    substitute.couponFullMoney = substitute.intent.getIntExtra("couponFullMoney", substitute.couponFullMoney)
    substitute.couponId = substitute.intent.getStringExtra("couponId") ?: substitute.couponId
  }
}
