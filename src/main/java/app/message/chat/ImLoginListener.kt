/*
 * Forwards IM connection callbacks to MessageViewModel.loginStatus: connected posts 1,
 * disconnected 2, and forced offline or an expired user signature posts 0. Each callback also logs
 * under the MessageViewModel tag.
 */
package app.message.chat

import app.log.LogUtils
import com.tencent.qcloud.tim.uikit.base.IMEventListener

class ImLoginListener(private val viewModel: MessageViewModel) : IMEventListener() {
    override fun onConnected() {
        super.onConnected()
        LogUtils.logInfo("MessageViewModel", "onConnected")
        // postValue can be called from any thread and delivers the value on the main thread.
        viewModel.loginStatus.postValue(1)
    }

    override fun onDisconnected(code: Int, error: String?) {
        super.onDisconnected(code, error)
        LogUtils.logInfo("MessageViewModel", "onDisconnected $code $error")
        viewModel.loginStatus.postValue(2)
    }

    override fun onForceOffline() {
        viewModel.loginStatus.postValue(0)
        LogUtils.logInfo("MessageViewModel", "onForceOffline")
    }

    override fun onUserSigExpired() {
        viewModel.loginStatus.postValue(0)
        LogUtils.logInfo("MessageViewModel", "onUserSigExpired")
    }
}
