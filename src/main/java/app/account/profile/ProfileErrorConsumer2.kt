/*
 * One shared handler for a failed profile load: logs the error and shows a load error message.
 */
package app.account.profile

import app.error2.showErrorMsg
import app.log.LogUtils
import io.reactivex.functions.Consumer

object ProfileErrorConsumer2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.e("AccountViewModel", "getProfile ", t)
        t.showErrorMsg(R.string.imsdk_component_account_erro_load_profile)
    }
}
