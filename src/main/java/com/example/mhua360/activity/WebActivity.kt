/*
 * Configures a WebView for script-heavy pages that fit the screen width, then shows the title and
 * loads the page passed in the intent.
 */
package com.example.mhua360.activity

import android.os.Bundle
import android.webkit.WebSettings
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.databinding.ActivityWebBinding

/**
 * Plain WebView screen that loads the URL passed as "web_url" under the title "web_title" and
 * closes on the back icon.
 */
class WebActivity : BaseActivity() {
    private lateinit var binding: ActivityWebBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root layout so the title bar sits below the status bar.
        applyStatusBarPadding(binding.rlRoot)
        binding.wbView.settings.setJavaScriptEnabled(true)
        binding.wbView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wbView.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        binding.wbView.settings.domStorageEnabled = true //打开本地缓存提供JS调用
        // Together with loadWithOverviewMode, pages zoom out to fit their content to the screen
        // width.
        binding.wbView.settings.useWideViewPort = true
        binding.wbView.settings.loadWithOverviewMode = true
        binding.wbView.settings.builtInZoomControls = false
        binding.wbView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.wbView.settings.setGeolocationEnabled(true)
        binding.wbView.settings.setAllowFileAccess(true)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // A missing title leaves the title view empty.
        binding.tvTitle.text = intent.getStringExtra("web_title")

        // Without a "web_url" extra nothing is loaded and the WebView stays blank; the URL is also
        // printed to standard output.
        intent.getStringExtra("web_url")?.let {
            binding.wbView.loadUrl(it)
            println("----------> $it")
        }

    }
}
