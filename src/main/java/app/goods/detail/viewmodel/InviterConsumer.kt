/*
 * Stores a fetched MyInviterRes in inviterData with the main-thread setter.
 */
package app.goods.detail.viewmodel

import com.cymerio.howugo.ui.goods.model.MyInviterRes
import io.reactivex.functions.Consumer

class InviterConsumer(private val viewModel: ServiceViewModel) : Consumer<MyInviterRes> {

    override fun accept(res: MyInviterRes) {
        viewModel.inviterData.value = res
    }
}
