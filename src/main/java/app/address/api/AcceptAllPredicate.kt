/*
 * Returns true for any input, so a finished call reads as plain success.
 */
package app.address.api

import io.reactivex.functions.Function

object AcceptAllPredicate : Function<Any, Boolean> {
    override fun apply(it: Any) = true
}
