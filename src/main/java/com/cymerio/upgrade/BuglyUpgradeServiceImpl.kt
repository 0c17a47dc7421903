/*
 * Registers an IUpgradeService with ARouter under "/upgrade/upgrade" that hands upgrade checks to
 * Bugly's Beta. init only logs.
 */
package com.cymerio.upgrade

import android.content.Context
import app.log.LogUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.component.upgrade.IUpgradeService
import com.tencent.bugly.beta.Beta

/**
 * 更新服务提供者
 */
@Route(path = "/upgrade/upgrade")
class BuglyUpgradeServiceImpl : IUpgradeService {

    override fun init(context: Context?) {
        LogUtils.logInfo("BuglyUpgradeServiceImpl", "init bugly upgrade")
    }

    override fun checkUpgrade() {
        Beta.checkUpgrade(true, false)
    }
}
