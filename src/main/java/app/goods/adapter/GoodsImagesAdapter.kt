/*
 * Backs a ViewPager gallery of goods images whose first page can be a video player. When a video
 * is given, setData duplicates the first image at index 0 so that page 0 shows the player with
 * that image as its cover. The playback methods reach the player service only through the current
 * player view, so they do nothing after destroyItem has dropped it. The active and pausedByUser
 * flags decide whether play may resume.
 */
package app.goods.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.base2.AppConfig
import app.log.LogUtils
import d.i.h.prefs.CommonPref
import app.service.dialog.GoodsTopPlayerView
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.player.IPlayerService

class GoodsImagesAdapter : androidx.viewpager.widget.PagerAdapter() {

    var videoView: GoodsTopPlayerView? = null
    var videoUrl: String? = null

    private var active = true
    var currentPosition = 0

    var indicatorView: TextView? = null
    val imageUrls = mutableListOf<String>()

    override fun getCount() = imageUrls.size

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The player view is only ever created for page 0, so removing page 0 clears the
        // reference.
        if(position == 0) {
            videoView = null
        }
        container.removeView(view as View)
        LogUtils.instance.logDebug("GoodsImagesAdapter", "destroyItem $view")
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // imageUrls[0] here is the cover image that setData duplicated.
        if(position == 0 && null != videoUrl && videoUrl!!.isNotEmpty()) {
            videoView = GoodsTopPlayerView(container.context)
                .apply {
                    setActionListener(GoodsPlayerCallback(this@GoodsImagesAdapter))
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }

            container.addView(videoView)


            val path = imageUrls[position]
            com.bumptech.glide.Glide.with(container)
                .load(path)
                .centerCrop()
                .into(videoView!!.getCover() as ImageView)

            // Playback starts at once only if the video page is the current page. Otherwise the
            // view is just attached so that a later play can start it.
            if(currentPosition == position) {
                mediaService?.play(videoUrl!!, videoView!!)
            } else {
                mediaService?.setPlayerView(videoView!!)
            }

            return videoView!!
        }

        val image = ImageView(container.context)
            .apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        container.addView(image)

        val path = imageUrls[position]
        com.bumptech.glide.Glide.with(image)
            .load(path)
            .centerCrop()
            .into(image)

        LogUtils.instance.logDebug("GoodsImagesAdapter", "instantiateItem $image")
        return image
    }

    /**
     * With force, playback starts even after a user pause and that pause is cleared. Without
     * force, playback resumes only if the user did not pause.
     */
    fun play(force: Boolean = false) {
        if(active.not()) {
            return
        }

        videoView?.apply {
            release()
            if(force) {
                mediaService?.start()
                pausedByUser = false
            } else {
                if(pausedByUser.not()) {
                    mediaService?.start()
                }
            }
        }
    }

    fun pause() {
        videoView?.apply {
            mediaService?.pause()
        }
    }

    fun release() {
        videoView?.apply {
            mediaService?.release()
        }
    }

    /**
     * Setting the same value again is ignored. Reactivating uses a non-forced play, so a user
     * pause is kept. Deactivating pauses without counting as a user pause.
     */
    fun setActive(active: Boolean) {
        if(this.active == active) {
            return
        }

        this.active = active

        if(active) {
            play()
        } else {
            pauseByUser()
        }

    }

    var pausedByUser = false
    /**
     * Only userOperation true records the pause, which then blocks non-forced play. The player is
     * paused either way.
     */
    fun pauseByUser(userOperation: Boolean = false) {
        videoView?.apply {
            if(userOperation) {
                pausedByUser = true
            }

            mediaService?.pause()
        }
    }

    /**
     * Example: images [a, b] with a video become [a, a, b], giving three pages. With a blank video
     * they stay [a, b]. currentPosition is not reset.
     */
    fun setData(list: List<String>, videoUrl: String) {
        this.videoUrl = videoUrl
        imageUrls.clear()
        imageUrls.addAll(list)

        if(videoUrl.isBlank().not() && list.isNotEmpty()) {
            imageUrls.add(0, imageUrls.first()) // add one more video cover if video exists
        }

        notifyDataSetChanged()
        indicatorView?.apply {
            text = String.format(AppConfig.appContext.getString(R.string.goods_img_indicator), currentPosition + 1, count)
        }
    }

    /**
     * Each call registers one more listener.
     */
    fun bindViewPager(viewPager: ViewPager) {
        ImagePageChangeListener(this).apply {
            viewPager.addOnPageChangeListener(this)
        }
    }

    fun bindIndicatorView(tvImgIndicator: TextView) {
        indicatorView = tvImgIndicator
    }

    /**
     * Assigned only in init. It stays null if navigation returns null, which is why every use is a
     * safe call.
     */
    var mediaService: IPlayerService? = null
        private set

    init {
        mediaService = if(AppConfig.debug) {
            if(CommonPref.getInstance().getString("abi").contains("x86")) { // Android Studio emulator or real X86 device, use Media Player to play
                ARouter.getInstance().build("/player/mediaplayer").navigation() as IPlayerService?
            } else {
                ARouter.getInstance().build("/player/aliplayer").navigation() as IPlayerService? // Other device, use Alibaba Player to play
            }
        } else {
            ARouter.getInstance().build("/player/aliplayer").navigation() as IPlayerService? // Release build, use Alibaba Player to play
        }
    }
}
