/*
 * Posts a DelFavoriteEvent with its spu id when run; deleteFavorite2 runs it once the delete
 * request completes.
 */
package app.favorite.request

import app.favorite.event.DelFavoriteEvent
import io.reactivex.functions.Action
import org.greenrobot.eventbus.EventBus

class DeleteFavoriteAction(val spuId: Int): Action {

    override fun run() {
        EventBus.getDefault().post(DelFavoriteEvent(spuId))
    }

}
