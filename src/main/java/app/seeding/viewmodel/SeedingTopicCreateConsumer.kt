/*
 * Writes the creation result into the view model's loadingState, where true means created and
 * false not.
 */
package app.seeding.viewmodel

import io.reactivex.functions.Consumer

/**
 * Publishes whether the new topic was created (delivered on the main thread).
 */
class SeedingTopicCreateConsumer(private val viewModel: SeedingTopicViewModel) : Consumer<Boolean> {
    override fun accept(created: Boolean) {
        viewModel.loadingState.value = created
    }
}
