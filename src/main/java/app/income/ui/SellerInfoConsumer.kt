/*
 * Posts successfully loaded seller info to sellerInfoData on the main thread, where observers
 * receive it.
 */
package app.income.ui

import com.cymerio.howugo.ui.profile.model.SellerInfo
import io.reactivex.functions.Consumer

class SellerInfoConsumer(private val viewModel: IncomeViewModel) : Consumer<SellerInfo> {
    override fun accept(t: SellerInfo) {
        viewModel.sellerInfoData.value = t
    }
}
