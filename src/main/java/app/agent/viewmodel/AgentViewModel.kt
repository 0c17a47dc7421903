/*
 * Drives the agent screens. Each action calls AgentRepository, SellerRepository or an uploader on
 * the io scheduler and observes on the main thread. Results and errors go to separate Consumer
 * classes, most built with this view model, which gives them access to the internal
 * MutableLiveData fields exposed read-only below. Every subscription is added to one
 * CompositeDisposable that onCleared disposes. The seller list keeps three filter selections in
 * cursorByStatus: changing one reloads from the first page, while later pages continue from the
 * lastCursor of the list already held. A picked logo image arrives through onActivityResult and is
 * uploaded from there.
 */
package app.agent.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.agent.repo.AgentRepository
import app.log.LogUtils.logInfo
import app.upload.UploaderFactory
import com.cymerio.howugo.ui.agent.repository.AgentResult
import com.cymerio.howugo.ui.agent.repository.AgentStatusResp
import com.cymerio.howugo.ui.agent.repository.CheckRegisterResponse
import com.cymerio.howugo.ui.agent.repository.CommonResult
import com.cymerio.howugo.ui.agent.repository.TodayIncrResponse
import com.cymerio.howugo.ui.seller.model.SellerBaseInfo
import com.cymerio.http.PageResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import seller.network.SellerRepository
import java.io.File

// 代理数据模型
class AgentViewModel : ViewModel() {
    /**
     * One repository instance serves all agent calls except loadMyAgent, which builds its own.
     */
    private val agentRepo = AgentRepository()
    /**
     * Used only by loadSellerListPage for the agent's seller list.
     */
    private val sellerRepo = SellerRepository()

    /**
     * Holds every subscription so onCleared can cancel requests still in flight along with their
     * callbacks into this view model.
     */
    private var disposables = CompositeDisposable()

    /**
     * Each pair keeps the mutable LiveData internal, so consumers in this module can set it while
     * screens only observe the read-only view.
     */
    internal val checkRegisterResult = MutableLiveData<CheckRegisterResponse>()
    val checkRegisterLiveData: LiveData<CheckRegisterResponse> = checkRegisterResult

    internal val agentStatusResult = MutableLiveData<AgentStatusResp>()
    val agentStatusLiveData: LiveData<AgentStatusResp> = agentStatusResult

    internal val agentResult = MutableLiveData<AgentResult>()
    val agentLiveData: LiveData<AgentResult> = agentResult

    internal val commonResult = MutableLiveData<CommonResult>()
    val commonLiveData: LiveData<CommonResult> = commonResult

    internal val sellerListResult = MutableLiveData<PageResult<SellerBaseInfo>>()
    val sellerListLiveData: LiveData<PageResult<SellerBaseInfo>> = sellerListResult

    internal val todayIncrResult = MutableLiveData<TodayIncrResponse>()
    val todayIncrLiveData: LiveData<TodayIncrResponse> = todayIncrResult

    // 卖家列表三个筛选条件当前选中的值
    private val cursorByStatus = mutableMapOf(
        0 to 0,
        1 to 0,
        2 to 0
    )

    /**
     * The next seller page starts from the lastCursor of the list currently held, or 0 when
     * nothing has loaded. Because it reads the LiveData, it reflects the last page delivered, not
     * one still loading.
     */
    fun getSellerListCursor() = sellerListLiveData.value?.lastCursor ?: 0L

    // 认证
    fun refreshAgentStatus() {
        // subscribeOn(io) runs the request off the main thread. observeOn(mainThread) lets
        // consumers set LiveData values directly instead of posting them. The same pattern repeats
        // in every request below.
        agentRepo.getAgentStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AgentStatusUpdateConsumer(this)
                        , AgentStatusFailureConsumer)
                .also { disposables.add(it) }
    }

    // 认证结果
    fun verifyAgent() {
        // VerifyAgentConsumer stores the response in checkRegisterResult. VerifyAgentErrorConsumer
        // only logs and shows a message, so the LiveData keeps its previous value on failure.
        agentRepo
                .verifyQualification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VerifyAgentConsumer(this), VerifyAgentErrorConsumer)
                .also { disposables.add(it) }
    }

    /**
     * Disposing cancels all outstanding requests. A disposed CompositeDisposable also disposes
     * anything added later at once, so later subscriptions would never deliver.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    // 获取代理
    fun loadMyAgent() {
        // Builds a new AgentRepository instead of using agentRepo. Both the result and the error
        // consumer are bound to this view model.
        AgentRepository()
                .begMyAgent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CommonResultConsumer(this)
                        , CommonResultErrorConsumer(this))
                .also { disposables.add(it) }
    }

    // 获取代理信息
    fun getAgentInfo(agentId: String) {
        // Looks up an agent by id. The response type matches refreshAgentStatus, but it goes to
        // AgentStatusConsumer rather than AgentStatusUpdateConsumer.
        logInfo("AgentViewModel", "getAgentInfo agentId:$agentId")
        agentRepo.getAgentById(agentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AgentStatusConsumer(this), AgentInfoErrorConsumer)
                .also { disposables.add(it) }
    }

    // 修改logo
    internal fun modifyLogo(logo: String) {
        // LogoUpdateConsumer also receives the URL that was sent, so the success path has the new
        // value without reading it back from the response.
        logInfo("AgentViewModel", "modifyLogo $logo")
        agentRepo.modifyLogo(logo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LogoUpdateConsumer(this, logo)
                        , LogoUpdateErrorConsumer)
                .also { disposables.add(it) }
    }

    // 修改名称
    fun modifyName(name: String) {
        logInfo("AgentViewModel", "modifyName $name")

        // Skips the request when the name equals the one in the loaded agent status. If no status
        // has loaded, the right side is null and any name is sent. Example: with loaded name "A",
        // input "A" returns early and input "B" proceeds.
        if (name == agentStatusResult.value?.info?.name) {
            logInfo("AgentViewModel", "modifyName name no changed")
            return
        }

        agentRepo.modifyName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NameUpdateConsumer(this, name)
                        , NameUpdateErrorConsumer)
                .also { disposables.add(it) }
    }

    // 上传logo
    private fun uploadImage(path: String) {
        // Creates a new uploader for each image. The upload result goes to StatusEventConsumer,
        // and failures go to UploadErrorConsumer, which only logs and shows a message.
        UploaderFactory
                .createUploader()
                .upload(File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StatusEventConsumer(this), UploadErrorConsumer)
                .also { disposables.add(it) }
    }

    // 获取今日数据
    fun getTodayIncr(agentId: String) {
        agentRepo.getTodayIncr(agentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TodayIncrConsumer(this)
                        , TodayDataErrorConsumer)
                .also { disposables.add(it) }
    }

    // 修改代理介绍
    fun modifyDescription(description: String) {
        logInfo("AgentViewModel", "modifyDescription $description")

        // Same early return as modifyName, compared against info.desc, so an unchanged description
        // makes no request.
        if (description == agentStatusResult.value?.info?.desc) {
            logInfo("AgentViewModel", "modifyDescription description no changed")
            return
        }

        agentRepo
                .modifyDescription(description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DescriptionUpdateConsumer(this, description)
                        , DescriptionUpdateErrorConsumer)
                .also { disposables.add(it) }
    }

    // 申请代理
    fun applyAgent(name: String, wx: String, description: String) {
        agentRepo
                .applyAgent(name, wx, description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AgentResultConsumer(this)
                        , AgentStatusErrorConsumer(this))
                .also { disposables.add(it) }
    }

    // 获取卖家
    fun loadSellers(isFirstPage: Boolean = false, agentId: String) {
        // Keys 0, 1 and 2 hold the seller type, seller state and sort selections. The map starts
        // with all three keys set to 0, so the fallbacks do not change the result.
        val sellerType = cursorByStatus[0] ?: 0
        val sellerState = cursorByStatus[1] ?: 0
        val sort = cursorByStatus[2] ?: 0
        loadSellerListPage(isFirstPage, agentId, sellerType, sellerState, sort)
    }

    private fun loadSellerListPage(isFirstPage: Boolean,
                                   agentId: String,
                                   sellerType: Int,
                                   sellerState: Int,
                                   sort: Int) {
        // A first page asks for cursor 0; otherwise the load continues from the held list's
        // lastCursor. Example: after a page whose lastCursor is 40, a non-first load requests 40.
        val pageIndex = if (isFirstPage) 0L else getSellerListCursor()
        logInfo("AgentViewModel", "getSellerList pageIndex:$pageIndex")
        // pageIndex is also handed to the error consumer so it can distinguish a first-page
        // failure from a later-page one.
        sellerRepo.getAgentSellerList(agentId, sellerType, sellerState, sort, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SellerListConsumer(this)
                        , SellerListErrorConsumer(this, pageIndex))
                .also { disposables.add(it) }
    }

    // 切换卖家状态
    fun setSellerCursor(status: Int, cursor: Int, agentId: String) {
        // Stores the selection under the given filter key, then reloads from page 0, since the
        // held cursor belongs to the previous filter set. Keys other than 0 to 2 are stored but
        // never read by loadSellers.
        cursorByStatus[status] = cursor

        loadSellers(isFirstPage = true, agentId = agentId)
    }

    // 获取当前卖家状态的序号
    fun getSellerCount(status: Int) = cursorByStatus[status] ?: 0

    // 召回卖家
    fun recallSeller(agentId: String, sellerId: String) {
        // Neither consumer here is given this view model; ModifyResultConsumer and
        // RecallSellerErrorConsumer are shared objects.
        agentRepo.recallSeller(agentId, sellerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ModifyResultConsumer, RecallSellerErrorConsumer)
                .also { disposables.add(it) }
    }

    /**
     * Only a RESULT_OK result for PictureConfig.CHOOSE_REQUEST is handled; any other result or
     * request code falls through without action.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 结果回调
        when (resultCode) {
            Activity.RESULT_OK ->                 // 图片选择结果回调
                when (requestCode) {
                    PictureConfig.CHOOSE_REQUEST -> {
                        // Only the first selected media item is used; an empty selection logs and
                        // returns without uploading.
                        val selectList = PictureSelector.obtainMultipleResult(data)
                        val media = selectList.firstOrNull()
                        if (media == null) {
                            logInfo("AgentViewModel", "onActivityResult no select image")
                            return
                        }
                        // 已压缩取压缩路径，否则取裁剪路径
                        val logoPath = if (media.isCompressed) {
                            media.compressPath
                        } else {
                            media.cutPath
                        }

                        logInfo("AgentViewModel", "onActivityResult path:$logoPath")

                        // 上传服务器
                        uploadImage(logoPath)
                    }
                }
        }
    }

}
