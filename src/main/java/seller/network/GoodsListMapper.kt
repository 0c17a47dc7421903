/*
 * Unwraps a GoodsListResp into its goodslist; SellerRepository.getGoodsList2 hands it to RxJava
 * map so each response becomes a list of goods.
 */
package seller.network

import com.cymerio.howugo.ui.seller.model.SellerGoodsInfo
import com.cymerio.howugo.ui.seller.repository.GoodsListResp
import io.reactivex.functions.Function

object GoodsListMapper : Function<GoodsListResp, List<SellerGoodsInfo>> {
    override fun apply(it: GoodsListResp): List<SellerGoodsInfo> = it.run { goodslist }
}
