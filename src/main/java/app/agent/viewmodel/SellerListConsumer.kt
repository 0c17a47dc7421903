/*
 * Posts each seller list page, null included, to sellerListResult; postValue lets this run off the
 * main thread.
 */
package app.agent.viewmodel

import com.cymerio.howugo.ui.seller.model.SellerBaseInfo
import com.cymerio.http.PageResult

internal class SellerListConsumer(private val viewModel: AgentViewModel):io.reactivex.functions.Consumer<PageResult<SellerBaseInfo>>{
    override fun accept(result: PageResult<SellerBaseInfo>?) {
        viewModel.sellerListResult.postValue(result)
    }
}
