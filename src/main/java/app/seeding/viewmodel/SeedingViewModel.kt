/*
 * Drives the create-seeding flow: pick images, pick goods for them, then upload and create.
 * handleActivityResult links the steps. The picker result stores the chosen paths and opens the
 * goods search screen, and that screen's result fills goodsList only if paths were stored.
 * createSeeding uploads each goods image in turn, rebuilds the list with the uploaded URLs and
 * sends it with the title and topics, reporting through createResult.
 */
package app.seeding.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base2.AppConfig
import app.log.LogUtils
import app.seeding.data.SeedingService
import app.seeding.ui.listener.CountProvider
import app.text.empty
import app.upload.UploaderFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.http.CommonResult
import com.cymerio.seeding.ui.model.PlantGoods
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class SeedingViewModel : ViewModel() {

    /**
     * Comma-joined picked paths, non-null only between the picker result and the goods selection
     * result; it gates the latter.
     */
    private var selectedPaths: String? = null

    val repository = SeedingService()

    private val disposables = CompositeDisposable()

    internal val createResultData = MutableLiveData<CommonResult>()
    val createResult: LiveData<CommonResult> = createResultData

    private val goodsData = MutableLiveData<List<PlantGoods>>()
    val goodsList: LiveData<List<PlantGoods>> = goodsData

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * 打开图片选择器
     */
    fun openImagePicker(activity: Activity, maxSelect: Int) {
        // Compressed picks are saved in a seeding folder under the app's files directory, created
        // on first use.
        val file: File = File(AppConfig.appContext.filesDir.absolutePath, "/seeding")
        if (!file.exists()) {
            file.mkdirs()
        }
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(maxSelect)
            .minSelectNum(1)
            .imageSpanCount(3) // gallery column count
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(true)
            .sizeMultiplier(0.5f)
            .compress(true)
            .withAspectRatio(1, 1)
            .compressSavePath(file.absolutePath)
            .cropCompressQuality(85)
            .isCamera(false)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * upload images and create new plant for seeding
     */
    @SuppressLint("CheckResult")
    fun createSeeding(pictureData: List<PlantGoods>, title: String, topicList: List<String>) {
        // An empty goods list still reaches the mapper, so createSeeding is then called with no
        // goods.
        compressImages(pictureData)
            .flatMap(CreateSeedingMapper(this, title, topicList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CreateSeedingSuccessConsumer(this),
                CreateSeedingErrorConsumer(this)
            )
    }

    /**
     * 上传图片，并用上传后的地址生成新的列表
     */
    fun compressImages(plantList: List<PlantGoods>): Observable<List<PlantGoods>> {
        // ignore flat map if no plant was added
        if (plantList.isEmpty()) return Observable.just(emptyList())

        // Copies keep each spuId but start with an empty imageUrl; the uploads fill in the URLs,
        // so the caller's list keeps its local paths.
        val resultList = plantList.map {
            PlantGoods(
                String.empty(),
                it.spuId
            )
        }

        // upload images
        val observableList = plantList.mapIndexed { index, plant ->
            UploaderFactory.createUploader()
                .upload(File(plant.imageUrl))
                .doOnNext(
                    ImageUploadConsumer(
                        index,
                        resultList
                    )
                )
        }

        // concat runs the uploads one after another, and takeLast(1) emits only once all have
        // completed, so the final map sees every URL already written.
        return Observable.concat(observableList)
            .takeLast(1)
            .map(PlantGoodsListProvider(resultList))
    }

    /**
     * 处理 activity 回调
     */
    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            // gallery image picker result
            PictureConfig.CHOOSE_REQUEST -> {
                val selectedData: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                if (selectedData == null) {
                    LogUtils.logInfo(VM_TAG, "onActivityResult no select image")
                    return
                }
                // Takes the compressed file when the picker compressed it, else the cropped file.
                val paths = selectedData.map {
                    if (it.isCompressed) it.compressPath
                    else it.cutPath
                }
                val path = paths.joinToString(",")
                selectedPaths = path
                LogUtils.logInfo(VM_TAG, "onActivityResult path:$path")
                // The goods screen limit comes from a CountProvider activity, else it defaults to
                // 8.
                val maxSelect = activity.let {
                    if (it is CountProvider) it.getCount() else 8
                }
                ARouter.getInstance()
                    .build("/seeding/search")
                    .withStringArrayList("list", ArrayList(paths))
                    .withInt("max", maxSelect)
                    .navigation(activity, ACTIVITY_REQUEST_SELECT_GOODS)
            }
            // plant select result
            ACTIVITY_REQUEST_SELECT_GOODS -> {
                // A goods result without a preceding picker result in this ViewModel is ignored; a
                // missing list extra yields an empty goods list.
                if (data != null && selectedPaths != null) {
                    goodsData.value = data
                        .getParcelableArrayListExtra<PlantGoods>("list")
                        ?.toList()
                        ?: emptyList<PlantGoods>()
                    // reset selected paths
                    selectedPaths = null
                }
            }
        }
    }

    companion object {
        internal const val VM_TAG = "SeedingViewModel"
        /**
         * Request code for the goods search screen, matched in handleActivityResult.
         */
        private const val ACTIVITY_REQUEST_SELECT_GOODS = 1
    }
}
