/*
 * ARouter provider contract with a single call that starts an upgrade check.
 */
package com.cymerio.component.upgrade

import com.alibaba.android.arouter.facade.template.IProvider

interface IUpgradeService:IProvider {
    fun checkUpgrade()
}
