/*
 * On a player error, logs the ErrorInfo and shows a toast. It then sets seekToStart on the
 * service, the same flag that completion sets and preparation clears.
 */
package app.player

import app.log.LogUtils
import app.framework.common.toast.ToastUtil
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.cymerio.player.AliPlayerService

class PlayerErrorListener(private val service: AliPlayerService) : IPlayer.OnErrorListener {

    override fun onError(errorInfo: ErrorInfo?) {
        LogUtils.logWarn("AliPlayerService", "onError $errorInfo")
        ToastUtil.showMessage("")
        service.seekToStart = true
    }

}
