/*
 * Maps a signature response to its usersig value for the sign stream.
 */
package app.im.sign

import com.cymerio.imessage.repository.SignResponse
import io.reactivex.functions.Function

object UserSigMapper : Function<SignResponse, String> {
    override fun apply(t: SignResponse): String {
        return t.usersig
    }
}
