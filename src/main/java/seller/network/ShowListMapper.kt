package seller.network

import com.cymerio.howugo.ui.seller.model.ShowInfo
import com.cymerio.howugo.ui.seller.repository.SellerShowResp
import io.reactivex.functions.Function

/**
 * Returns the response's show list as is.
 */
object ShowListMapper : Function<SellerShowResp, List<ShowInfo>> {
    override fun apply(it: SellerShowResp): List<ShowInfo> = it.showlist
}
