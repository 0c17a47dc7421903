/*
 * Reduces a generic Result response to its isSuccess flag; deleteFavorite2 maps through it.
 */
package app.favorite.request

import com.cymerio.howugo.ui.favorite.repository.Result

object ResultSuccessMapper: io.reactivex.functions.Function<Result, Boolean> {

    fun isSuccess(result: Result): Boolean {
        return result.isSuccess
    }

    override fun apply(t: Result): Boolean {
        return isSuccess(t)
    }
}
