/*
 * Stores a successful ServicePageRes in servicePageData through the setter, which needs the main
 * thread.
 */
package app.goods.detail.viewmodel

import com.cymerio.howugo.ui.goods.model.ServicePageRes
import io.reactivex.functions.Consumer

class ServicePageConsumer(private val viewModel: ServiceViewModel) : Consumer<ServicePageRes> {

    override fun accept(res: ServicePageRes) {
        viewModel.servicePageData.value = res
    }
}
