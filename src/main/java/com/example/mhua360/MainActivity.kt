/*
 * Runs the launch screen. Until the user accepts the policy dialog, nothing else runs. After that,
 * a version check leads to ad SDK setup, and then either a splash ad request or a direct jump to
 * HomeActivity. Results come back through two LiveData observers on the view model. initLiveData
 * decides whether initTTAdSdk gets a reference to this activity, so applyMenuConfig runs either
 * right away or from AdSdkInitCallback. keyInfo is the shared state along this path:
 * applyMenuConfig fills it and openHome hands it on, so initVM must run before either one.
 */
package com.example.mhua360

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import kotlin.jvm.internal.Ref
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.app.login.LoginViewModel
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.bean.KeyInfo
import com.example.mhua360.databinding.DialogUserPolicyAndPrivacyLayoutBinding
import com.example.mhua360.dialog.PolicyAgreementSpan
import com.example.mhua360.dialog.PolicyDialogState
import com.example.mhua360.dialog.VersionUpdateDialog
import app.common.getPrefBoolean
import app.common.putPrefBoolean
import kotlinx.coroutines.ConfigProvider
import kotlinx.coroutines.rx3.ScreenUtil
import app.media.MediaDeviceHelper
import app.request.ApiConstants
import app.request.JsonRequest
import app.viewmodel.LoginCallback

class MainActivity : AppCompatActivity() {

    companion object{
        const val defaultCode = 0

        /**
         * Copies the menu list from ConfigProvider into keyInfo and into the head tab order
         * preference. It then requests a splash ad only when the ad flag is on and TTAdSdk is
         * ready; otherwise it opens home. A null app config leaves keyInfo at its defaults but
         * still runs the ad-or-home step.
         */
        fun applyMenuConfig(activity: MainActivity) {
            activity.apply {
                // 应用菜单取值
                ConfigProvider.getAppConfig()?.let { bean ->
                    bean.menus.let { menus ->
                        val homePageModuleDto =
                            menus.firstOrNull { it.code == "home_page_module_video" }
                        val footDto =
                            menus.firstOrNull { it.code == "foot_video" }
                        val headerDtoComic =
                            menus.firstOrNull { it.code == "head_comic" }
                        val headerDtoVideo =
                            menus.firstOrNull { it.code == "head_video" }
                        // indexOfFirst returns -1 for a missing code. Example: head_comic at 2 and
                        // head_video at 0 stores true. head_comic missing (-1) with head_video at
                        // 0 stores false. Both missing gives -1 > -1, which stores false.
                        val firstIndex = menus.indexOfFirst { it.code == "head_comic" }
                        val secondIndex = menus.indexOfFirst { it.code == "head_video" }
                        println("firstIndex = $firstIndex, secondIndex = $secondIndex")
                        putPrefBoolean(
                            MediaDeviceHelper.getApp(),
                            "home_head_tab_first",
                            firstIndex > secondIndex
                        )

                        // showVideo is set only when the module entry exists, so otherwise the
                        // KeyInfo default stays.
                        if (homePageModuleDto != null) {
                            keyInfo.videoName = homePageModuleDto.name
                            keyInfo.showVideo = true
                        }
                        if (footDto != null) {
                            keyInfo.videoTabName = footDto.name
                            // A hidden foot entry still sets its name but switches the tab off.
                            keyInfo.showTabVideo = !footDto.hidden
                        }
                        if (headerDtoComic != null) {
                            keyInfo.headerTab1 = headerDtoComic.name
                        }

                        if (headerDtoVideo != null) {
                            keyInfo.headerTab2 = headerDtoVideo.name
                            keyInfo.showHomeTab2 = !headerDtoVideo.hidden
                        }
                    }
                }


                // The flag is read from preferences again here. Both it and SDK readiness must
                // hold, so an ad SDK that failed to start falls through to openHome.
                shake.AppUtils.initialized =
                    getPrefBoolean(
                        MediaDeviceHelper.getApp(),
                        "global_open_ad",
                        false
                    )
                if (shake.AppUtils.initialized && TTAdSdk.isSdkReady()) {

                    // 创建TTAdNative
                    adNative = TTAdSdk.getAdManager().createAdNative(this)

                    // 获取屏幕真实尺寸
                    val dm = DisplayMetrics()
                    val defaultDisplay = windowManager.defaultDisplay
                    defaultDisplay.getRealMetrics(dm)

                    // 获取屏幕宽度 单位：dp
                    val width = ScreenUtil.getScreenWidth(this)

                    // 获取屏幕宽度 单位：px
                    val widthPixels = applicationContext.resources.displayMetrics.widthPixels


                    // 获取屏幕高度 单位：px
                    val heightPixels = applicationContext.resources.displayMetrics.heightPixels.toFloat()

                    // 屏幕高度加上导航栏高度
                    val fullHeightPx =
                        (heightPixels + ScreenUtil.getNavBarHeight(this)).toInt().toFloat()
                    // 开屏广告高度取整屏的4/5，单位dp
                    val fullHeightDp = ScreenUtil.toDp(this, fullHeightPx) * 4 / 5F;
                    val fullWidthDp = width;
                    val adSlot = AdSlot.Builder()
                        .setCodeId("YOUR_SPLASH_CODE_ID")
                        .setExpressViewAcceptedSize(fullWidthDp, fullHeightDp)
                        // 设置开屏图片区域大小
                        .setImageAcceptedSize(widthPixels, (fullHeightPx * 4 / 5F).toInt())
                        .build()

                    // adNative was assigned just above, so the !! holds. SplashAdListener receives
                    // this activity, and timeoutMillis (3000 ms) bounds the load.
                    adNative!!.loadSplashAd(
                        adSlot,
                        SplashAdListener(this),
                        timeoutMillis
                    );
                } else {
                    // With ads off or the SDK not ready, the user goes straight to HomeActivity.
                    openHome()
                }
            }
        }

    }

    lateinit var vm: LoginViewModel

    var adNative: TTAdNative? = null

    val timeoutMillis = 3000

    var splashAd: CSJSplashAd? = null


    /**
     * Created in initVM; applyMenuConfig and openHome read it and throw if they run before initVM.
     */
    lateinit var keyInfo: KeyInfo

    fun openHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // KeyInfo travels as the "key" extra, and finish removes this screen so Back does not
        // return to it.
        keyInfo.let { intent.putExtra("key", it) }
        startActivity(intent)
        finish()
    }


    fun initVM() {

        keyInfo = KeyInfo()
        vm = LoginViewModel(this@MainActivity)

        // When the state is true and the ad flag is on, the ad SDK starts with a reference to this
        // activity, and AdSdkInitCallback applies the menu config. In every other case the SDK
        // starts with null and the menu config is applied here at once, because the callback skips
        // it when it has no reference.
        vm.initLiveData.observe(this) { state ->
            if (state) {
                shake.AppUtils.initialized =
                    getPrefBoolean(
                        MediaDeviceHelper.getApp(),
                        "global_open_ad",
                        false
                    )

                if (shake.AppUtils.initialized) {
                    // 开启穿山甲广告
                    MediaDeviceHelper.getApp().initTTAdSdk(MainActivityRef(this@MainActivity))
                } else {
                    MediaDeviceHelper.getApp().initTTAdSdk(null)
                    applyMenuConfig(this@MainActivity)
                }
            }else{
                // A false state takes the same path as ads being off.
                MediaDeviceHelper.getApp().initTTAdSdk(null)
                applyMenuConfig(this@MainActivity)
            }
        }

        vm.versionLiveData.observe(this) { state ->
            if (state.status == 200) {
                val version = (state.data as AppConfigBean).version
                // Example: versionCode 3 shows the update dialog, and this path stops there. Any
                // value of 2 or less calls loadKeyInfo instead.
                if (version.versionCode > 2) {
                    VersionUpdateDialog(this, version).dialog.show()
                } else {
                    vm.loadKeyInfo()
                }
            } else {
                // A non-200 status shows only a toast and leaves the user on this screen.
                ToastUtils.showShort(state.message)
            }
        }

        // The version request is a GET to APP_VERSION_NEW, with LoginCallback built from the view
        // model and 3. It is sent only after both observers are registered.
        val request = JsonRequest(vm.context)
        request.method = "get"
        request.methodName = ApiConstants.APP_VERSION_NEW
        request.listener = LoginCallback(vm, 3)
        request.send()

    }


    lateinit var rootLayout: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_main)
        rootLayout = findViewById(R.id.main)
        // The listener returns the insets unchanged and applies no padding here, so content draws
        // edge to edge.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { _, insets ->
            insets
        }


        val userAgree = getPrefBoolean(MediaDeviceHelper.getApp(), "user_agree", false)
        // Without consent, only the dialog is built, and onCreate returns before deviceId is set
        // or initVM runs.
        if (!userAgree) {
            val dialogState = PolicyDialogState()
            dialogState.activity = this

            val dialogUserPolicyAndPrivacyLayoutBinding =
                DialogUserPolicyAndPrivacyLayoutBinding.inflate(layoutInflater)
            dialogState.binding = dialogUserPolicyAndPrivacyLayoutBinding

            // The dialog is stored in dialogState so both link spans and the agree listener share
            // the same instance.
            dialogState.dialog = shake.AppUtils.showBottomDialog(
                dialogUserPolicyAndPrivacyLayoutBinding.root, false
            )

            val spanStr1 = SpannableString("《用户使用协议》")
            val spanStr2 = SpannableString("《隐私协议》")
            // Both spans share dialogState. Index 0 goes to the user agreement title and 1 to the
            // privacy title.
            val agreement1 = PolicyAgreementSpan(dialogState, 0)
            val agreement2 = PolicyAgreementSpan(dialogState, 1)
            // The click span and a blue color span each cover the whole bracketed title.
            spanStr1.setSpan(agreement1, 0, spanStr1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr1.setSpan(
                ForegroundColorSpan(Color.parseColor("#0066cc")),
                0,
                spanStr1.length,
                0
            )
            spanStr2.setSpan(agreement2, 0, spanStr2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr2.setSpan(
                ForegroundColorSpan(Color.parseColor("#0066cc")),
                0,
                spanStr2.length,
                0
            )
            val str = SpannableStringBuilder()
            str.append("您可以通过阅读完整的").append(spanStr1).append("和").append(spanStr2).append("来了解详细信息。")
            // Clickable spans receive taps only once the TextView has LinkMovementMethod set.
            dialogUserPolicyAndPrivacyLayoutBinding.userPolicyInfo.movementMethod =
                LinkMovementMethod.getInstance()
            dialogUserPolicyAndPrivacyLayoutBinding.userPolicyInfo.setText(str)

            dialogState.dialog.show()

            // Agree stores consent, reads ANDROID_ID, closes the dialog and runs the setup that
            // App.onCreate skipped without consent.
            dialogUserPolicyAndPrivacyLayoutBinding.userAgree.setOnClickListener(
                DialogClickListener(0, this, Ref.ObjectRef<PolicyDialogState>().also { it.element = dialogState })
            )
            // Disagree stores false and closes the activity, so the next launch shows the dialog
            // again.
            dialogUserPolicyAndPrivacyLayoutBinding.userDisagree.setOnClickListener {
                putPrefBoolean(App.instance, "user_agree", false)
                finish()
            }
            return
        }

        // 设置唯一标识
        App.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        initVM()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the splash ad's mediation manager when an ad was kept; if no ad was stored,
        // splashAd stays null and nothing happens.
        if (splashAd != null) {
            if (splashAd!!.mediationManager != null) {
                splashAd!!.mediationManager.destroy()
            }
        }
    }


}
