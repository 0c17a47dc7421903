/*
 * Logs each finished upload's URL and passes that URL to the view model's modifyLogo.
 */
package app.agent.viewmodel

import app.log.LogUtils
import app.upload.UploadResult

internal class StatusEventConsumer(private val viewModel: AgentViewModel):io.reactivex.functions.Consumer<UploadResult>{
    override fun accept(result: UploadResult) {
        LogUtils.instance.logInfo("AgentViewModel","${result.url}")
        viewModel.modifyLogo(result.url)
    }
}
