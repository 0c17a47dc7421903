/*
 * Maps any value to true, turning whatever body arrives into a success flag.
 */
package app.address.api

import io.reactivex.functions.Function

object AcceptAllFilter : Function<Any, Boolean> {
    override fun apply(it: Any) = true
}
