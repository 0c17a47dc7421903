/*
 * Backs a goods search screen: paged keyword search, the history of bound goods and gallery
 * picking all publish through LiveData on the main thread, with network work on io threads. Each
 * request's Disposable is held until the view model is cleared. Picking takes two steps:
 * pickImages opens the gallery for an activity result, and onImagePicked turns that result into
 * picture paths.
 */
package app.seeding.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base2.AppConfig
import app.log.LogUtils
import app.seeding.data.GoodsRepository
import app.seeding.data.SeedingService
import app.seeding.model.GoodsModel
import com.cymerio.http.PageResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Goods search for binding goods to seeding pictures, the recently bound goods, and more pictures
 * picked from the gallery.
 */
class SearchViewModel : ViewModel() {

    private val repository = SeedingService()
    private val goodsRepository = GoodsRepository()
    private val disposables = CompositeDisposable()

    private val resultData = MutableLiveData<PageResult<GoodsModel>>()
    val result: LiveData<PageResult<GoodsModel>> = resultData

    /**
     * Emits when a search has failed, so the screen can stop waiting.
     */
    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val imagesData = MutableLiveData<List<String>>()
    val selectedImages: LiveData<List<String>> = imagesData

    private val historyData = MutableLiveData<List<GoodsModel>>()
    val historyList: LiveData<List<GoodsModel>> = historyData

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Searches from the first page when refresh is true, else the page after the last result.
     */
    fun search(keyword: String, refresh: Boolean = false) {
        // Refresh, or no result yet, asks for cursor 0; otherwise the lastCursor of the page now
        // in result is used, so each call moves one page on and each page replaces the last.
        val cursor = if (refresh) 0L else result.value?.lastCursor ?: 0L
        val disposable = repository.requestSearch2(keyword, cursor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resultData.value = it },
                {
                    LogUtils.logError(VM_TAG, "search", it)
                    // loading only emits on failure; a successful page is signalled by result
                    // itself.
                    loadingState.value = false
                }
            )
        disposables.add(disposable)
    }

    /**
     * Publishes the recently bound goods.
     */
    fun loadHistory() {
        // loadHistory and addGoods both write historyData, so whichever answer arrives last is
        // what the screen shows.
        val disposable = goodsRepository.fetchGoods()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { historyData.value = it },
                { LogUtils.logError(VM_TAG, "loadHistory", it) }
            )
        disposables.add(disposable)
    }

    /**
     * Records the goods as the most recently bound one and publishes the new history.
     */
    fun addGoods(goods: GoodsModel) {
        val disposable = goodsRepository.bindGoods(goods)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { historyData.value = it },
                { LogUtils.logError(VM_TAG, "addGoods", it) }
            )
        disposables.add(disposable)
    }

    /**
     * Opens the gallery for up to maxSelect more pictures; the answer comes to onImagePicked.
     */
    fun pickImages(activity: Activity, maxSelect: Int) {
        // Compressed copies go to a seeding folder in the app's private files directory, which is
        // created here if missing.
        val file = File(AppConfig.appContext.filesDir.absolutePath, "/seeding")
        if (!file.exists()) {
            file.mkdirs()
        }
        // The gallery shows images only, allows one to maxSelect of them in a three-column grid,
        // turns preview and compression on and the camera tile off; CHOOSE_REQUEST marks the
        // result for onImagePicked's check.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(maxSelect)
            .minSelectNum(1)
            .imageSpanCount(3)
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(true)
            .compress(true)
            .compressSavePath(file.absolutePath)
            .isCamera(false)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Publishes the paths of the pictures picked in the gallery.
     */
    fun onImagePicked(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled picks are ignored, leaving selectedImages as it was.
        if (resultCode != Activity.RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) return
        val selected = PictureSelector.obtainMultipleResult(data) ?: return
        // Each picture gives its compressed path if it was compressed, else its cropped path if
        // cropped, else its original path; the new list replaces any earlier selection.
        imagesData.value = selected.map {
            if (it.isCompressed) it.compressPath else if (it.isCut) it.cutPath else it.path
        }
    }

    companion object {
        private const val VM_TAG = "SearchViewModel"
    }
}
