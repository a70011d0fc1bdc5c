/*
 * Shows a web page under a themed toolbar. The back gesture steps back through the page's own
 * history before it closes the screen. PrivacyPolicyWebView builds one WebView through AndroidView
 * and records, as each page starts loading, whether that WebView can go back. It passes that flag
 * to a BackHandler, which calls goBack on the captured WebView.
 */
package com.lanlato.phonecallerid.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.composeviews.ComposeUtils
import com.lanlato.phonecallerid.ui.theme.PhoneCallerIDTheme

/**
 * The privacy policy page, under a toolbar whose back button closes it.
 */
class PrivacyPolicyActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PhoneCallerIDTheme {
                Scaffold(topBar = {
                    ComposeUtils.CustomToolbarScreen(getString(R.string.privacy_Policy), true, true, {}, this)
                }) { padding ->
                    Column(modifier = Modifier.padding(padding)) {
                        // The address is loaded only when the factory first creates the WebView;
                        // update never calls loadUrl, so changing this argument later would not
                        // reload the page.
                        PrivacyPolicyWebView("https://www.google.com")
                    }
                }
            }
        }
    }
}

@Composable
fun PrivacyPolicyWebView(url: String) {
    // Held as Compose state so that BackHandler recomposes with the new enabled value when the
    // client changes it; while false, back presses fall through and close the activity.
    var backEnabled by remember { mutableStateOf(false) }
    // A plain local rather than remembered state, so the factory and the update callback both
    // reassign it to give the back handler the live WebView.
    var webView: WebView? = null

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AndroidView(factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(
                        view: WebView,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        // Checked as each load starts, so once the user follows a link to a second
                        // page, back becomes enabled.
                        backEnabled = view.canGoBack()
                    }
                }

                settings.javaScriptEnabled = true
                loadUrl(url)
                webView = this

                webView?.isVerticalScrollBarEnabled = false
                webView?.isHorizontalScrollBarEnabled = false
            }
        },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
            ,
            update = { webView = it }
        )

        BackHandler(enabled = backEnabled) {
            webView?.goBack()
        }
    }
}
