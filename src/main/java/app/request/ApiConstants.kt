package app.request

/**
 * Endpoints of the app's server. The paths are relative, with no leading slash, because
 * BaseRequest appends them to BASE_URL. The web pages are full URLs (WebActivity appends "?ua=").
 */
object ApiConstants {

    /**
     * The server's address. The system property comics.api.base points the app at another server,
     * for example the replacement in stubs/comicsapi on this machine ("http://127.0.0.1:8360/").
     * It is read on every use, so a server started later can still be set.
     */
    val BASE_URL: String
        get() = System.getProperty("comics.api.base") ?: "https://comics-api.example/"

    // 配置
    const val APP_VERSION_NEW = "config/version"
    const val GLOBAL_OPEN_AD = "config/global_open_ad"

    // 漫画
    const val HOME_LIST = "comic/home"
    const val COMIC_SEARCH_PATH = "comic/search"
    const val COMIC_PREVIEW_PATH = "comic/preview"
    const val COMIC_NO_PATH = "comic/chapter"

    // 视频
    const val COMIC_VIDEO_LIST = "video/list"
    const val COMIC_VIDEO_PLAY_URL = "video/play"
    const val COMIC_VIDEO_LIKE = "video/like"
    const val COMIC_VIDEO_WATCH = "video/watch"

    // 用户
    const val GIVE_COMMEND = "user/commend"
    const val wecht_login = "user/wechat_login"
    const val user_info = "user/info"
    const val app_logout = "user/logout"
    const val app_quit = "user/quit"

    // 网页
    val userAgreementUrl: String
        get() = BASE_URL + "page/user_agreement.html"
    val USER_AGREEMENT_URL: String
        get() = userAgreementUrl
    val privacyPolicyUrl: String
        get() = BASE_URL + "page/privacy_policy.html"
    val PRIVACY_POLICY_URL: String
        get() = privacyPolicyUrl
}
