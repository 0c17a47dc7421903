/*
 * Holds the certification screens' state and drives verification. loadCertifyState loads the
 * certification state and requestCertifyStateFromServer refreshes it; both write into certifyState
 * and also fetch user info into userInfo through the user service. submitCertify fetches a token
 * for the name and ID, then starts the verification SDK on the main thread, and the SDK's listener
 * sets the outcome into certifyResult. Every subscription is added to one CompositeDisposable,
 * which onCleared disposes, so no callback runs after the view model is cleared.
 */
package app.certify.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base2.AppConfig
import app.certify.model.CertifyResult
import app.certify.repository.CertifyRepository
import app.log.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.security.rp.RPSDK
import com.cymerio.component.user.IUserService
import com.cymerio.howugo.ui.certify.repository.CertifyStateResp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import user.info.UserDataInfo

class CertifyViewModel : ViewModel() {

    private val repository: CertifyRepository = CertifyRepository()
    private val disposables = CompositeDisposable()

    private val certifyStateData: MutableLiveData<CertifyStateResp> = MutableLiveData<CertifyStateResp>()
    /**
     * Observers get read-only views. The helper consumers and listener write through the getters
     * below, which return the mutable LiveData.
     */
    val certifyState: LiveData<CertifyStateResp> = certifyStateData

    private val userInfoData: MutableLiveData<UserDataInfo> = MutableLiveData<UserDataInfo>()
    val userInfo: LiveData<UserDataInfo> = userInfoData

    private val certifyResultData: MutableLiveData<CertifyResult> = MutableLiveData<CertifyResult>()
    val certifyResult: LiveData<CertifyResult> = certifyResultData


    /**
     * Set after the first RPSDK.initialize call so later submits skip it. The flag lives with this
     * view model instance.
     */
    private var sdkInitialized : Boolean = false

    /**
     * Nullable. When it is null, requestUserInfo does nothing and userInfo is never filled.
     */
    private val userService: IUserService? = ARouter.getInstance().navigation(IUserService::class.java)

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun requestUserInfo() {
        LogUtils.instance.logDebug(TAG, "getUserInfo ")
        // Work runs on the IO scheduler and results arrive on the main thread, so the consumers
        // can set LiveData values directly.
        userService?.getUserInfoStream()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.run {
                // The returned disposable is kept so that onCleared cancels a pending request.
                subscribe(UserInfoConsumer(this@CertifyViewModel), UserInfoErrorLogger)
                    ?.also { disposables.add(it) }
            }
    }

    fun requestCertifyStateFromServer() {
        LogUtils.instance.logDebug(TAG, "getCertify")
        // Unlike loadCertifyState, a failure here also shows an error message to the user.
        val disposable = repository.refreshState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CertifyStateRefreshConsumer(this), CertifyStateRefreshErrorLogger(this))
        disposables.add(disposable)
        requestUserInfo()
    }

    fun requestCertifyToken(name: String, idcard: String): Observable<String> {
        LogUtils.instance.logDebug(TAG, "getCertifyToken")
        // Applies no schedulers. Callers choose the threads and subscribe.
        return repository
            .fetchCertifyToken(name, idcard)
            .doOnNext(CertifyTokenLogger)
    }

    fun loadCertifyState() {
        LogUtils.instance.logDebug(TAG, "getCertify")
        val disposable = repository.getCertifyState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CertifyStateConsumer(this), CertifyStateErrorLogger(this))
        disposables.add(disposable)
        requestUserInfo()
    }

    fun submitCertify(context: Activity, name: String, idNumber: String) {
        // firstOrError keeps only the first token. If the stream completes empty, it fails with
        // NoSuchElementException, which reaches PerformCertifyErrorLogger. The map step runs after
        // observeOn, so the SDK starts on the main thread.
        val disposable = requestCertifyToken(name, idNumber)
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(CertifyStartAction(this, context))
            .subscribe(PerformCertifyLogger, PerformCertifyErrorLogger)
        disposables.add(disposable)
    }

    fun startRpSdk(token: String, context: Activity) {
        // RpAuditListener receives the SDK verdict and turns it into certifyResult.
        RPSDK.start(token, context, RpAuditListener(this, context))
    }

    fun initRpSdk() {
        if (!sdkInitialized) {
            RPSDK.initialize(AppConfig.appContext)
            sdkInitialized = true
        }
    }

    /**
     * These mutable accessors let the consumers and the listener in this package set values.
     */
    fun getCertifyResultData(): MutableLiveData<CertifyResult> {
        return certifyResultData
    }

    fun getUserInfoData(): MutableLiveData<UserDataInfo> {
        return userInfoData
    }

    fun getCertifyStateData(): MutableLiveData<CertifyStateResp> {
        return certifyStateData
    }

    companion object {
        const val TAG = "CertifyViewModel"
    }

}
