/*
 * Reduces an add-favorite response to its success flag. Each time it maps a response, it also
 * posts an AddFavoriteEvent with that flag on the default EventBus, from the thread doing the
 * mapping.
 */
package app.favorite.request

import app.favorite.event.AddFavoriteEvent
import com.cymerio.howugo.ui.favorite.repository.Result
import org.greenrobot.eventbus.EventBus

object AddFavoriteResultMapper: io.reactivex.functions.Function<Result, Boolean> {

    fun postSuccessAndGet(result: Result): Boolean {
        EventBus.getDefault().post(AddFavoriteEvent(result.isSuccess))
        return result.isSuccess
    }

    override fun apply(t: Result): Boolean {
        return postSuccessAndGet(t)
    }
}
