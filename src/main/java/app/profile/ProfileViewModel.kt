/*
 * Loads and holds the profile tab's data: login state, user info, avatar URL, seller info and the
 * first invitees. Requests run on the IO scheduler with no observeOn, and results go out through
 * postValue, so LiveData delivers them on the main thread. The view model registers on the default
 * EventBus when created. A login event refetches everything, and a logout posts null seller info
 * and invitees and logs out the user service. userInfo and avatarUrl are internal, so other
 * classes in this package can set them.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.log.LogUtils
import app.login.LoginManager
import app.login.event.LoginSuccessEvent
import app.login.event.LogoutEvent
import app.market.api.MarketRepository
import app.profile.api.SellerInfoRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.user.IUserService
import com.cymerio.howugo.ui.invitee.repository.BaseProfile
import com.cymerio.howugo.ui.profile.model.SellerInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import user.info.UserDataInfo

class ProfileViewModel : ViewModel() {
    private val profileRepository: SellerInfoRepository = SellerInfoRepository()
    private val inviteRepository: MarketRepository = MarketRepository()
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Kept apart from disposables and replaced by each fetchProfile call; onCleared disposes both.
     */
    private var profileDisposable: Disposable? = null

    private val loginState = MutableLiveData<Boolean>()
    val loginStateLive: LiveData<Boolean> = loginState

    private val invitees = MutableLiveData<List<BaseProfile>>()
    val inviteesLive: LiveData<List<BaseProfile>> = invitees

    private val sellerInfo = MutableLiveData<SellerInfo>()
    val sellerInfoLive: LiveData<SellerInfo> = sellerInfo

    internal val userInfo = MutableLiveData<UserDataInfo>()
    val userInfoLive: LiveData<UserDataInfo> = userInfo

    internal val avatarUrl = MutableLiveData<String>()
    val avatarUrlLive: LiveData<String> = avatarUrl

    /**
     * Looked up once through ARouter; when it is null, fetchProfile does nothing and logout skips
     * the service.
     */
    private var userService: IUserService? = null

    init {
        // value is set directly rather than posted, so LiveData requires this view model to be
        // created on the main thread.
        loginState.value = LoginManager.isLoggedIn()
        userService = ARouter.getInstance().navigation(IUserService::class.java)
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
        profileDisposable?.dispose()
        disposables.dispose()
    }

    fun loadIfLoggedIn() {
        // Once userInfo holds a value this does nothing, so repeated tab selections add no
        // requests; seller data is loaded only together with the profile.
        if (userInfo.value == null && LoginManager.isLoggedIn()) {
            fetchProfile()
            fetchSellerData()
        }
    }

    /**
     * The seller info (a seller gets the income and invitee rows) and the first invitees, whose
     * avatars the invitee row shows; posted from the request thread.
     */
    fun fetchSellerData() {
        disposables.add(profileRepository.getSellerInfo()
                .subscribeOn(Schedulers.io())
                .subscribe({ sellerInfo.postValue(it) }, { LogUtils.instance.logError("ProfileViewModel", "get seller", it) }))
        disposables.add(inviteRepository.fetchInviteeList(0L, 5)
                .subscribeOn(Schedulers.io())
                .subscribe({ invitees.postValue(it.data) }, { LogUtils.instance.logError("ProfileViewModel", "get invitees", it) }))
    }

    fun fetchProfile() {
        // Without a user service the profile cannot load, and the method returns silently.
        val us = userService ?: return
        profileDisposable =
                us.getUserInfoObservable()
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                ProfileInfoConsumer(this),
                                ProfileErrorConsumer)
    }

    @Subscribe
    fun onLogin(event: LoginSuccessEvent) {
        LogUtils.instance.logInfo("ProfileViewModel", "onLogin ${event.uid}")
        // postValue is used because these subscribers have the default posting-thread mode and may
        // run off the main thread.
        loginState.postValue(true)
        fetchProfile()
        fetchSellerData()
    }

    @Subscribe
    fun onLogout(event: LogoutEvent) {
        LogUtils.instance.logInfo("ProfileViewModel", "onLogout ")
        loginState.postValue(false)
        // InviteeListObserver ignores null invitees, while null seller info hides the income and
        // invitee rows; userInfo and avatarUrl keep their last values.
        invitees.postValue(null)
        sellerInfo.postValue(null)
        userService?.logout()
    }
}
