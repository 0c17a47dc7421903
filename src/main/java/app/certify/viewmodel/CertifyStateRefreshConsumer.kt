/*
 * Copies each state emitted by a server refresh into the same LiveData that the initial load uses,
 * replacing its value.
 */
package app.certify.viewmodel

import com.cymerio.howugo.ui.certify.repository.CertifyStateResp
import io.reactivex.functions.Consumer

class CertifyStateRefreshConsumer(private val viewModel: CertifyViewModel) : Consumer<CertifyStateResp> {
    override fun accept(certifyStateResp: CertifyStateResp?) {
        viewModel.getCertifyStateData().value = certifyStateResp
    }
}
