/*
 * Hands the signature submitted in the dialog to the view model, then logs it.
 */
package app.account.profile

import app.log.LogUtils

class SignatureInputCallback(private val owner: SignatureClickListener) : SignatureSubmitListener {
    override fun onSubmit(text: String) {
        owner.fragment.viewModel.updateSignature(text)
        LogUtils.i("AccountFragment", "get Signature $text")
    }
}
