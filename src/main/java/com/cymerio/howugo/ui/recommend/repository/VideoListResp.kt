/*
 * Wraps a mutable list of video streams; @Keep shields it from code shrinking.
 */
package com.cymerio.howugo.ui.recommend.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.recommend.model.VideoStreamInfo

@Keep
data class VideoListResp(val vslist: MutableList<VideoStreamInfo>)
