/*
 * Hands the nickname submitted in the dialog to the view model, then logs it.
 */
package app.account.profile

import app.log.LogUtils

class NickInputCallback(private val owner: NickClickListener) : SignatureSubmitListener {
    override fun onSubmit(text: String) {
        owner.fragment.viewModel.updateNickname(text)
        LogUtils.i("AccountFragment", "get nick $text")
    }
}
