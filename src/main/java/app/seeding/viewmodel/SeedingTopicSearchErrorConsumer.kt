/*
 * Only logs the error under the searchTopic tag; no LiveData changes, so observers get no failure
 * signal.
 */
package app.seeding.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

/**
 * A failed topic search is logged; the list keeps what it shows.
 */
class SeedingTopicSearchErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError("SeedingTopicViewModel", "searchTopic", t)
    }
}
