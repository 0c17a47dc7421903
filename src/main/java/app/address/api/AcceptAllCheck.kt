/*
 * Maps any value to true, so a completed response becomes a success flag.
 */
package app.address.api

import io.reactivex.functions.Function

object AcceptAllCheck : Function<Any, Boolean> {
    override fun apply(it: Any) = true
}
