/*
 * Reduces a check-favorite response to its isFavored flag; checkFavoriteState maps through it.
 */
package app.favorite.request

import com.cymerio.howugo.ui.favorite.repository.FavorResult
import io.reactivex.functions.Function

object FavoredMapper: Function<FavorResult, Boolean>{

    fun checkFavored(result: FavorResult): Boolean {
        return result.isFavored
    }

    override fun apply(t: FavorResult): Boolean {
        return checkFavored(t)
    }
}
