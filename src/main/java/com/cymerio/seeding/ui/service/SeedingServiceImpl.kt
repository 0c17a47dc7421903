/*
 * Registers an ISeedingService with ARouter under "/seeding/service" and forwards each query to
 * one SeedingService repository created with the object. The repository's Observable is returned
 * unchanged, and init only logs, so no setup call is required first.
 */
package com.cymerio.seeding.ui.service

import android.content.Context
import app.log.LogUtils
import app.seeding.data.SeedingService
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.component.seeding.ISeedingService
import com.cymerio.http.CommonResult
import io.reactivex.Observable

/**
 * 拔草服务实现者
 **/
@Route(path = "/seeding/service")
class SeedingServiceImpl : ISeedingService {

    private val repository = SeedingService()

    override fun init(context: Context?) {
        LogUtils.logInfo("SeedingServiceImpl", "init SeedingService")
    }

    /**
     * getSeedingTask is answered by the repository's checkSeedingman, and getSeedingConfig below
     * by becomeSeedingman.
     */
    override fun getSeedingTask(): Observable<CommonResult> {
        return repository.checkSeedingman()
    }

    override fun getSeedingConfig(): Observable<CommonResult> {
        return repository.becomeSeedingman()
    }
}
