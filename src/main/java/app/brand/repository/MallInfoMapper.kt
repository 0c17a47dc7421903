/*
 * Unwraps a QueryMallResponse into its data field, so a mall query stream emits MallInfo directly.
 */
package app.brand.repository

import com.cymerio.howugo.ui.brand.model.MallInfo
import com.cymerio.howugo.ui.brand.repository.QueryMallResponse
import io.reactivex.functions.Function

object MallInfoMapper : Function<QueryMallResponse, MallInfo> {

    override fun apply(response: QueryMallResponse): MallInfo = response.data
}
