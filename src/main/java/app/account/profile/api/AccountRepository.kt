/*
 * Singleton client for the profile API: it gives ApiClient the base URL config, HTTP client and
 * interface class, then subscribes each request on the IO scheduler. The read maps the raw
 * UserProfile into UserInfo. Each update builds a UserProfile with a single field set, takes that
 * field's JSON and posts it through the same alter endpoint.
 */
package app.account.profile.api

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.account.remote.Data
import com.cymerio.howugo.ui.account.remote.UserProfile
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.json.JSONException

object AccountRepository : ApiClient<AccountApi>() {
    override fun createUrlConfig(): BaseUrlConfig =
        AppApiConfig()

    override fun createHttpClient(): OkHttpClient =
        NetworkClientFactory.getClient()

    override fun getApiClass(): Class<AccountApi> =
        AccountApi::class.java

    /**
     * The map comes after subscribeOn and there is no observeOn, so the conversion also runs on
     * the IO thread and observers must switch threads themselves.
     */
    fun getProfile(): Observable<UserInfo> {
        return getApi()
            .getProfile()
            .subscribeOn(Schedulers.io())
            .map(UserInfoMapper)
    }

    fun updateProfile(profile: String): Observable<Any> {
        // Builds a one-field UserProfile and sends its profileJson wrapped in Data; the other
        // update methods follow the same pattern with their own field.
        val data = Data(UserProfile(profile = profile).profileJson)
        return getApi()
            .alertProfile(data = data)
            .subscribeOn(Schedulers.io())
    }

    @Throws(JSONException::class)
    fun updateAvatar(avatarUrl: String): Observable<Any> {
        val data = Data(UserProfile(avatar = avatarUrl).avatarJson)
        return getApi()
            .alertProfile(data = data)
            .subscribeOn(Schedulers.io())
    }

    fun updateBirthday(birthday: String): Observable<Any> {
        val data = Data(UserProfile(birthday = birthday).birthdayJson)
        return getApi()
            .alertProfile(data = data)
            .subscribeOn(Schedulers.io())
    }

    fun updateGender(gender: String): Observable<Any> {
        val data = Data(UserProfile(sex = gender).genderJson)
        return getApi()
            .alertProfile(data = data)
            .subscribeOn(Schedulers.io())
    }

    fun updateNick(nick: String): Observable<Any> {
        val data = Data(UserProfile(nick = nick).nickJson)
        return getApi()
            .alertProfile(data = data)
            .subscribeOn(Schedulers.io())
    }
}
