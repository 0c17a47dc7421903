package app.im.sign

import com.cymerio.imessage.repository.SignResponse
import f.a.d.e_2

object UserSigMapper : e_2<SignResponse, String> {
    override fun apply(t: SignResponse): String {
        return t.usersig
    }
}
