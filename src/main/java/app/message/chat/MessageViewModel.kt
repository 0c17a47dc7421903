/*
 * Holds the IM login status as LiveData, seeded from IMState and then kept current by two sources:
 * TUIKit callbacks via ImLoginListener and EventBus login/logout events. Both registrations are
 * made in init and undone in onCleared.
 */
package app.message.chat

import androidx.lifecycle.LiveData
import app.im.event.IMEventConstants
import app.im.event.IMLoginEvent
import app.im.state.IMState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tim.uikit.TUIKit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MessageViewModel : ViewModel() {

    // 0: offline, 1: connected, 2: disconnected
    val loginStatus = MutableLiveData<Int>()
    val loginStatusLive: LiveData<Int>
    private val imListener: ImLoginListener

    init {
        // setValue applies at once, so observers see a status immediately; it must run on the main
        // thread.
        loginStatus.setValue(if (IMState.isLoggedIn()) 1 else 0)
        loginStatusLive = loginStatus
        imListener = ImLoginListener(this)
        EventBus.getDefault().register(this)
        TUIKit.addIMEventListener(imListener)
    }

    override fun onCleared() {
        super.onCleared()
        TUIKit.removeIMEventListener(imListener)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onImLogin(event: IMLoginEvent) {
        loginStatus.postValue(1)
    }

    @Subscribe
    fun onImLogout(event: IMEventConstants) {
        loginStatus.postValue(0)
    }
}
