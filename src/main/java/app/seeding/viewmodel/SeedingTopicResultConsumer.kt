/*
 * Stores each page as it arrives into the view model's topicPageData, replacing the previous page
 * rather than appending to it.
 */
package app.seeding.viewmodel

import com.cymerio.http.PageResult
import com.cymerio.seeding.ui.model.TopicModel
import io.reactivex.functions.Consumer

/**
 * Publishes a page of topics found by a search (delivered on the main thread).
 */
class SeedingTopicResultConsumer(private val viewModel: SeedingTopicViewModel) :
    Consumer<PageResult<TopicModel>> {
    override fun accept(page: PageResult<TopicModel>) {
        viewModel.topicPageData.value = page
    }
}
