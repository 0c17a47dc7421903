/*
 * Receives success and failure callbacks for track changes, but both are empty, so neither outcome
 * has any effect.
 */
package app.player

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.TrackInfo

class PlayerTrackChangedListener : IPlayer.OnTrackChangedListener {

    override fun onChangedSuccess(trackInfo: TrackInfo) {
    }

    override fun onChangedFail(trackInfo: TrackInfo, errorInfo: ErrorInfo) {
    }
}
