/*
 * Singleton that keeps the session token and uid in memory and passes logout and forced re-login
 * to an ILoginService fetched from ARouter.
 */
package app.login

import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.auth.ILoginService
import app.text.empty

object LoginManager {

    /**
     * Looked up once, when LoginManager is first accessed.
     */
    val loginService: ILoginService = ARouter.getInstance().navigation(ILoginService::class.java)

    var token: String = String.empty()

    var uid: Long = 0L

    /**
     * Login state depends only on a non-empty token; uid is not checked.
     */
    fun isLoggedIn(): Boolean = token.isNotEmpty()

    // callers read the token and uid in the Java style
    @JvmName("tokenOf")
    fun getToken() = token

    @JvmName("uidOf")
    fun getUid() = uid

    fun logout() = loginService.logout()

    fun refresh() = loginService.forceAuthReLogin()

    fun isCurrentUser(uid: Long) = this.uid == uid
}
