/*
 * Shows the profile screen: nickname and avatar when logged in or a sign-in prompt otherwise, plus
 * the recommend and youth-mode switches and the update row. onCreateView inflates the binding,
 * registers on the EventBus and wires each row to MineFragmentClickListener with its own index
 * from 0 to 8, and the recommend switch to MineFragmentCheckListener. onResume redraws the user
 * info and the update row. A MessageEvent redraws the user info and a TeenagerModeEvent only the
 * youth-mode switch, both on the main thread.
 */
package com.example.mhua360.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.mhua360.App
import com.bumptech.glide.Glide
import com.bytedance.app.login.LoginViewModel
import com.example.mhua360.R
import app.common.getPrefBoolean
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.databinding.FragmentMineBinding
import kotlinx.coroutines.ConfigProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.event.MessageEvent
import event.TeenagerModeEvent

class MineFragment : BaseFragment() {

    /**
     * Refreshed from ConfigProvider on every onResume and null until the first resume.
     */
    var appConfig : AppConfigBean? = null

    private lateinit var binding : FragmentMineBinding

    /**
     * Login state comes from ConfigProvider.isLoggedIn(). The quit and logout rows show only when
     * logged in. Both switches are re-read in either case.
     */
    fun refreshUserInfo() {
        if (ConfigProvider.isLoggedIn()) {
            binding.tvNick.setText("${ConfigProvider.getUserInfo().nickName}")

            val avatarUrl = ConfigProvider.getUserInfo().portraitFileUrl
            val avatarRequest = Glide.with(App.instance).load(avatarUrl)
            // Placeholder and error both use the default avatar, so it shows while loading and
            // when the URL cannot be loaded.
            avatarRequest.placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar)
            avatarRequest.into(binding.ivAvatar)

            // The separate default-avatar view is hidden while logged in and shown when logged
            // out.
            binding.ivDefaultAvatar.visibility = View.GONE
            binding.llQuit.visibility = View.VISIBLE
            binding.llLogout.visibility = View.VISIBLE
        } else {
            binding.tvNick.text = "请先登录"

            binding.ivDefaultAvatar.visibility = View.VISIBLE
            binding.llQuit.visibility = View.GONE
            binding.llLogout.visibility = View.GONE
        }
        refreshRecommendSwitch()
        refreshTeenagerSwitch()
    }

    fun refreshRecommendSwitch() {
        // With no stored value the recommend switch starts on, while teenager_model below defaults
        // to off.
        val switchRecommend = getPrefBoolean(App.instance, "switch_recommend", true)
        if (switchRecommend) {
            // setChecked fires the switch's OnCheckedChangeListener whenever the state changes, so
            // MineFragmentCheckListener also sees these refreshes.
            binding.switchRecommend.setChecked(true)
        } else {
            binding.switchRecommend.setChecked(false)
        }
    }

    fun refreshTeenagerSwitch() {
        val teenagerModel = getPrefBoolean(App.instance, "teenager_model", false)
        if (teenagerModel) {
            binding.switchYouthMode.setChecked(true)
        } else {
            binding.switchYouthMode.setChecked(false)
        }
    }



    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMineBinding.inflate(layoutInflater)

        // Unregistered in onDestroy, not onDestroyView, so a view made again keeps the one
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        val mLoginViewModel = LoginViewModel(requireContext())

        binding.ivAvatar.setOnClickListener(MineFragmentClickListener(this, 0))
        binding.tvNick.setOnClickListener(MineFragmentClickListener(this, 1))

        binding.llQuit.setOnClickListener(MineFragmentClickListener(this, 2))
        binding.llLogout.setOnClickListener(MineFragmentClickListener(this, 3))


        binding.llUserAgree.setOnClickListener(MineFragmentClickListener(this, 4))
        binding.llPrivateAgree.setOnClickListener(MineFragmentClickListener(this, 5))
        binding.llTeenager.setOnClickListener(MineFragmentClickListener(this, 6))

        binding.llUpdate.setOnClickListener(MineFragmentClickListener(this, 7))

        binding.switchRecommend.setOnCheckedChangeListener(MineFragmentCheckListener(this, 0))
        // The youth-mode switch takes a click listener rather than a check listener, so the
        // setChecked calls in refreshTeenagerSwitch do not reach MineFragmentClickListener.
        binding.switchYouthMode.setOnClickListener(MineFragmentClickListener(this, 8))

        return binding.root
    }

    /**
     * Exposes the private binding to callers outside this class.
     */
    fun getBinding(): FragmentMineBinding {
        return binding;
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        refreshUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTeenagerModeEvent(event: TeenagerModeEvent) {
        refreshTeenagerSwitch()
    }
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        appConfig = ConfigProvider.getAppConfig();
        // A versionCode above 2, e.g. 3, shows "立即更新" with "v" plus versionName. 2 or below, or no
        // config yet, shows the fixed text.
        val lastVersion = appConfig?.version?.versionCode ?: 0
        if (lastVersion > 2) {
            binding.tvUpdate.setText("立即更新")
            // A versionCode above 2 can only come from a non-null version, so the !! does not
            // throw here.
            binding.tvUpdateTip.setText("v" + appConfig?.version!!.versionName)
        } else {
            binding.tvUpdate.setText("V1.0.1")
            binding.tvUpdateTip.setText("已是最新版本")
        }
    }
}
