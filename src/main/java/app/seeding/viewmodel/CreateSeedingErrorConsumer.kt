/*
 * Handles a failed create-seeding chain by logging it, posting null as the create result, and
 * showing the server data error message.
 */
package app.seeding.viewmodel

import app.auth.error.showErrorMsg
import app.log.LogUtils
import com.cymerio.seeding.R
import io.reactivex.functions.Consumer

class CreateSeedingErrorConsumer(private val viewModel: SeedingViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError(SeedingViewModel.VM_TAG, "createSeeding", t)
        viewModel.createResultData.postValue(null)
        t.showErrorMsg(R.string.server_data_error)
    }
}
