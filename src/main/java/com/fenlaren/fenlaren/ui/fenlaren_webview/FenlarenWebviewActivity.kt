/*
 * Shows a link from the launching intent in a WebView with JavaScript enabled, or closes at once
 * when the link fails the check in loadUrl. onCreate binds the layout, sets up the WebView and the
 * toolbar, then calls loadUrl, which reads the string extra stored under WEB_URL_VIEW_KEY.
 */
package com.fenlaren.fenlaren.ui.fenlaren_webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.ActivityFenlarenWebviewBinding

class FenlarenWebviewActivity : AppCompatActivity() {
    private lateinit var webview: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityFenlarenWebviewBinding>(
            this,
            R.layout.activity_fenlaren_webview
        )
        // webview is lateinit and gets its value here, before loadUrl runs, so loadUrl must not be
        // called any earlier.
        webview = binding.fenlarenWebview
        webview.settings.javaScriptEnabled = true
        setUpHeader(binding)
        loadUrl()
    }

    private fun loadUrl() {
        val extras = intent.extras
        val url = extras?.getString(WEB_URL_VIEW_KEY)
        val parsedUri = Uri.parse(url)
        val host = parsedUri.host
        // Closes unless the scheme is https and any non-null host equals the calendar links' host
        // "shared-calendar.example" exactly. The comparison is case-sensitive.
        if (host?.equals("shared-calendar.example") == false || parsedUri.scheme != "https") {
            finish()
        } else if (url != null) {
            webview.loadUrl(url)
        } else {
            finish()
        }
    }

    private fun setUpHeader(binding: ActivityFenlarenWebviewBinding) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.fenlaren_link_open_webview_header_title)
        // The toolbar's up arrow is routed to onBackPressed, the same path the system back button
        // takes.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    companion object {
        /**
         * Callers put the link under this key as a string extra.
         */
        const val WEB_URL_VIEW_KEY = "web_view_url"
    }
}
