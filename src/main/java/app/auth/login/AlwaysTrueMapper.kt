/*
 * Maps any stream item to true, discarding its value.
 */
package app.auth.login

import io.reactivex.functions.Function

object AlwaysTrueMapper : Function<Any, Boolean> {
    override fun apply(it: Any): Boolean {
        return true
    }

}
