package kotlinx.coroutines

import android.content.Context
import android.text.TextUtils
import app.media.MediaDeviceHelper
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.bean.UserInfoBean
import com.google.gson.Gson

/**
 * The app's stored state: the login token, the signed-in user and the app config, each kept in
 * memory and in the "manhua360" preferences.
 */
object ConfigProvider {
    @JvmField
    var token: String? = null
    @JvmField
    var userInfo: UserInfoBean? = null
    @JvmField
    var appConfig: AppConfigBean? = null

    private fun prefs() = MediaDeviceHelper.getApp().getSharedPreferences("manhua360", Context.MODE_PRIVATE)

    /** The stored config, or an empty one before the first config answer. */
    @JvmStatic
    fun getAppConfig(): AppConfigBean {
        appConfig?.let { return it }
        val json = prefs().getString("config_info", "")
        val config = if (TextUtils.isEmpty(json)) null else Gson().fromJson(json, AppConfigBean::class.java)
        return (config ?: AppConfigBean()).also { appConfig = it }
    }

    @JvmStatic
    fun getUserInfo(): UserInfoBean {
        userInfo?.let { return it }
        val json = prefs().getString("login_info", "")
        val user = if (TextUtils.isEmpty(json)) null else Gson().fromJson(json, UserInfoBean::class.java)
        return (user ?: UserInfoBean()).also { userInfo = it }
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        if (TextUtils.isEmpty(token)) token = prefs().getString("token", "")
        return !TextUtils.isEmpty(token)
    }

    /** Forgets the token and the user, in memory and in the preferences. */
    @JvmStatic
    fun clearLogin() {
        token = null
        userInfo = null
        prefs().edit().remove("token").remove("login_info").commit()
    }
}
