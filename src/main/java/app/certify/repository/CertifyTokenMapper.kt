/*
 * Reduces a certification token response to its verifytoken string.
 */
package app.certify.repository

import com.cymerio.howugo.ui.certify.repository.CertifyTokenResp
import io.reactivex.functions.Function

object CertifyTokenMapper : Function<CertifyTokenResp, String> {

    override fun apply(response: CertifyTokenResp): String = response.verifytoken
}
