/*
 * Result of an add-favorite request; FavoriteViewModel reloads its list when isSuccess is true.
 */
package app.favorite.event

data class AddFavoriteEvent(val isSuccess: Boolean)
