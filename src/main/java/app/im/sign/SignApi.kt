package app.im.sign

import com.cymerio.imessage.repository.SignResponse
import app.login.LoginManager
import f.a.k_2
import n.b.e_2
import n.b.h_2

interface SignApi {
    @e_2("im/getusersig")
    fun getSign(@h_2("X-Auth-Token") token: String = LoginManager.getToken()): k_2<SignResponse>
}
