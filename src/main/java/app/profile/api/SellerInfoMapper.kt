/*
 * Rx mapping function that unwraps a seller info response to its seller field for downstream
 * subscribers.
 */
package app.profile.api

import com.cymerio.howugo.ui.profile.model.SellerInfo
import com.cymerio.howugo.ui.profile.repository.SellerInfoResp
import io.reactivex.functions.Function

internal object SellerInfoMapper : Function<SellerInfoResp, SellerInfo> {
    override fun apply(it: SellerInfoResp): SellerInfo {
        return it.seller
    }
}
