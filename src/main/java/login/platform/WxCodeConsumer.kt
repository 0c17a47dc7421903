/*
 * Receives the WeChat auth code on the main thread and hands it to the fragment's view model to
 * log in.
 */
package login.platform

import app.log.LogUtils
import io.reactivex.functions.Consumer

class WxCodeConsumer constructor(private val fragment: LoginPlatformFragment) : Consumer<String> {

    override fun accept(wxCode: String) {
        LogUtils.logInfo("LoginPlatformFragment", "doWxAuth get code")
        fragment.viewModel.loginByWx(wxCode)
    }
}
