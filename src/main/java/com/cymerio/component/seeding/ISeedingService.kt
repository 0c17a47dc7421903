/*
 * ARouter provider contract for requesting the seeding task and the seeding config, each as an
 * Observable of CommonResult.
 */
package com.cymerio.component.seeding

import com.alibaba.android.arouter.facade.template.IProvider
import com.cymerio.http.CommonResult
import io.reactivex.Observable

interface ISeedingService:IProvider {
    fun getSeedingTask(): Observable<CommonResult>
    fun getSeedingConfig(): Observable<CommonResult>
}
