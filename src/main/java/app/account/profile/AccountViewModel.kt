/*
 * Holds the editable account profile for a screen and keeps it in step with AccountRepository.
 * Each field has a MutableLiveData that consumer classes in this package write to, and a getter
 * exposes it read-only. Most setters post the new value at once, then send the request and pass
 * the result to consumers built with this view model. Every subscription goes into one
 * CompositeDisposable, which is disposed in onCleared. An avatar change runs pickAvatar, then
 * onActivityResult, uploadAvatar, AvatarUploadConsumer and modifyAvatar, and setFragment must be
 * called before it starts.
 */
package app.account.profile

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.profile.api.AccountRepository
import app.account.profile.api.UserInfo
import app.base2.AppConfig
import app.log.LogUtils
import app.upload.UploaderFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.user.IUserService
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class AccountViewModel : ViewModel() {
    /**
     * Assigned at construction by an ARouter lookup for IUserService.
     */
    @Autowired
    var userService: IUserService? = ARouter.getInstance().navigation(IUserService::class.java)
    /**
     * Must be set through setFragment before pickAvatar, which hands it to PictureSelector;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: Fragment
    /**
     * Compared in modifyGender; while it is null, every gender counts as a change and is sent.
     */
    internal var currentAccountInfo: UserInfo? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Each Source is internal so consumers in this package can post to it. It is paired with a
     * private LiveData that its getter returns, so observers outside cannot write to it.
     */
    internal val accountInfoSource = MutableLiveData<UserInfo>()

    private val accountInfoLiveData: LiveData<UserInfo> = accountInfoSource
    internal val avatarSource = MutableLiveData<String>()

    private val avatarLiveData: LiveData<String> = avatarSource

    internal val nicknameSource = MutableLiveData<String>()

    private val nicknameLiveData: LiveData<String> = nicknameSource
    internal val birthdaySource = MutableLiveData<String>()

    private val birthdayLiveData: LiveData<String> = birthdaySource
    internal val signatureSource = MutableLiveData<String>()
    private val signatureLiveData: LiveData<String> = signatureSource

    internal val genderSource = MutableLiveData<Int>()

    private val genderLiveData: LiveData<Int> = genderSource

    fun getNickname(): LiveData<String> = nicknameLiveData

    fun getAvatar(): LiveData<String> = avatarLiveData

    fun getGender(): LiveData<Int> = genderLiveData

    fun getBirthday(): LiveData<String> = birthdayLiveData

    fun getSignature(): LiveData<String> = signatureLiveData

    fun getAccountInfo(): LiveData<UserInfo> = accountInfoLiveData

    /**
     * Starts the profile load on construction, so observers of the getters get it without another
     * call.
     */
    init {
        observeAccountChanges()
    }

    fun observeAccountChanges() {
        // Results arrive on the main thread and failures go to ProfileErrorConsumer2. The
        // subscription is kept in disposables so that onCleared stops it.
        AccountRepository.getProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileLoadedConsumer(this), ProfileErrorConsumer2)
                .let { disposables.add(it) }
    }

    fun updateBirthday(birthday: String) {
        // Posted before the request so the screen shows the new date at once, whatever the
        // request's outcome; both consumers get this view model.
        birthdaySource.postValue(birthday)
        AccountRepository.updateBirthday(birthday)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BirthdaySavedConsumer(this, birthday), BirthdayErrorConsumer(this))
                .let { disposables.add(it) }
    }

    fun pickAvatar() {
        // Builds filesDir/account for the compressed output. File joins the leading slash of the
        // child onto the parent path, and mkdirs runs only when the directory is missing.
        val fileDir = AppConfig.appContext.filesDir
        val dirPath = fileDir.absolutePath
        File(dirPath, "/account").apply {
            if (!exists()) {
                mkdirs()
            }
        }.let {
            // Opens a single-image gallery with camera, square crop and compression into that
            // directory. The request code 188 must match the one checked in onActivityResult, or
            // the picked image is ignored.
            PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .sizeMultiplier(0.5f)
                    .enableCrop(true)
                    .compress(true)
                    .withAspectRatio(1, 1)
                    .compressSavePath(it.absolutePath)
                    .cropCompressQuality(80)
                    .forResult(188)
        }
    }

    fun updateSignature(signature: String) {
        // Same pattern as updateBirthday: the value is posted first, then saved through
        // updateProfile.
        signatureSource.postValue(signature)
        AccountRepository.updateProfile(signature)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SignatureSavedConsumer(this, signature), ModifySignatureErrorHandler(this))
                .let { disposables.add(it) }
    }

    fun uploadAvatar(path: String) {
        // Shows the local file path as the avatar right away; the uploaded URL is saved afterwards
        // by modifyAvatar.
        avatarSource.postValue(path)
        // Only this chain subscribes on the io scheduler. The repository calls above set only
        // observeOn. On success AvatarUploadConsumer forwards the URL; on failure the shared
        // AvatarUploadErrorConsumer runs.
        UploaderFactory.createUploader()
                .upload(File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AvatarUploadConsumer(this), AvatarUploadErrorConsumer.instance)
                .let { disposables.add(it) }
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Other request codes and cancelled picks fall through with no effect.
        if (resultCode == RESULT_OK && requestCode == 188) {
            val selectList = PictureSelector.obtainMultipleResult(intent)
            val localMedia = selectList.firstOrNull()
            // An empty selection only logs, and nothing is uploaded.
            if (localMedia == null) {
                LogUtils.instance.logInfo("AccountViewModel", "onActivityResult no select image")
                return
            }
            // With compression on, the compressed file is used; otherwise the crop output from
            // cutPath is used.
            val path: String = if (localMedia.isCompressed) {
                localMedia.compressPath
            } else {
                localMedia.cutPath
            }
            LogUtils.instance.logInfo("AccountViewModel", "onActivityResult path:$path")
            uploadAvatar(path)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, any subscription these methods add later is disposed as soon as it is
        // added.
        disposables.dispose()
    }

    /**
     * Second step of an avatar change, called by AvatarUploadConsumer with the uploaded URL;
     * avatarSource is not posted here.
     */
    fun modifyAvatar(avatar: String) {
        LogUtils.instance.logInfo("AccountViewModel", "start modifyAvatar $avatar")
        AccountRepository.updateAvatar(avatar)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AvatarSavedConsumer(this, avatar), AvatarErrorConsumer(this))
                .let { disposables.add(it) }
    }

    /**
     * Unlike the other setters, genderSource is not posted before the request. The gender is sent
     * as its decimal string, so 2 becomes "2".
     */
    fun modifyGender(gender: Int) {
        // Skip the request when the gender equals the loaded one
        if (gender == currentAccountInfo?.gender) {
            LogUtils.instance.logDebug("AccountViewModel", "modifyGender no change")
            return
        }
        AccountRepository.updateGender(gender.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GenderSavedConsumer(this, gender), GenderErrorConsumer(this))
                .let { disposables.add(it) }
    }

    /**
     * Same post-then-save pattern; the nickname goes to updateNick.
     */
    fun updateNickname(nick: String) {
        nicknameSource.postValue(nick)
        AccountRepository.updateNick(nick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NickSavedConsumer(this, nick), NickErrorConsumer(this))
                .let { disposables.add(it) }
    }
}
