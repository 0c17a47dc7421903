/*
 * Mapper that reduces an account status response to its CommonResult through getResult; the
 * private constructor leaves Instance as the way to get one.
 */
package app.seeding.data

import com.cymerio.http.CommonResult
import com.cymerio.seeding.ui.repository.SeedingAccountStatus
import io.reactivex.functions.Function

/**
 * 将数据转换为 CommonResult 类型的观察对象
 */
class ResultMapper private constructor() : Function<SeedingAccountStatus, CommonResult> {
    override fun apply(it: SeedingAccountStatus): CommonResult {
        return it.getResult()
    }

    companion object {
        /**
         * 唯一实例
         */
        @JvmField
        val Instance = ResultMapper()
    }
}
