/*
 * Carries the spu id of a deleted favorite, as posted by DeleteFavoriteAction.
 */
package app.favorite.event

data class DelFavoriteEvent(val favoriteId:Int)
