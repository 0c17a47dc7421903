/*
 * Logs the error and sets the view model's loadingState to false, the same value a creation
 * reporting false gives.
 */
package app.seeding.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

/**
 * A failed topic creation is logged and published as not created.
 */
class SeedingTopicCreateErrorConsumer(private val viewModel: SeedingTopicViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError("SeedingTopicViewModel", "createTopic", t)
        viewModel.loadingState.value = false
    }
}
