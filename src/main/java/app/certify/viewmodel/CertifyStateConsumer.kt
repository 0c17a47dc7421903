/*
 * Copies each certification state emitted by the repository's initial load into the view model's
 * state LiveData.
 */
package app.certify.viewmodel

import com.cymerio.howugo.ui.certify.repository.CertifyStateResp
import io.reactivex.functions.Consumer

class CertifyStateConsumer(private val viewModel: CertifyViewModel) : Consumer<CertifyStateResp> {
    override fun accept(certifyStateResp: CertifyStateResp?) {
        viewModel.getCertifyStateData().value = certifyStateResp
    }
}
