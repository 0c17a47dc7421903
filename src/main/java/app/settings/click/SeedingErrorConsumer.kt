/*
 * Logs errors under the "SettingsActivity" tag with a "seedingMan" message and does nothing else.
 */
package app.settings.click

import app.log.LogUtils
import io.reactivex.functions.Consumer

object SeedingErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LogUtils.instance.logError("SettingsActivity", "seedingMan", error)
    }
}
