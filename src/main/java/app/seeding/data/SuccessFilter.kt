/*
 * Mapper that turns a CommonResult into its isSuccess flag; the private constructor makes Instance
 * the way to get one.
 */
package app.seeding.data

import com.cymerio.http.CommonResult
import io.reactivex.functions.Function

/**
 * 判断返回的CommonResult是否成功
 */
class SuccessFilter private constructor() : Function<CommonResult, Boolean> {
    override fun apply(it: CommonResult): Boolean {
        return it.isSuccess
    }

    companion object {

        @JvmField
        val Instance = SuccessFilter()

    }

}
