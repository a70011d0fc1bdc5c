/*
 * Shows a web page inside the app theme by hosting an Android WebView in a Compose column. A
 * progress dialog opens when the composable first runs, and it closes one second after the WebView
 * is built. On every page start, the WebView client records whether there is history to go back
 * to. That flag turns on a back handler that steps the WebView back instead of leaving the screen.
 */
package com.lanlato.phonecallerid.composeviews

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.ui.theme.PhoneCallerIDTheme

@Composable
fun PrivacyView(navController: NavHostController) {
    PhoneCallerIDTheme {
        // The cast throws if the composition's context is not an Activity. navController is never
        // used.
        val mContext = LocalContext.current as Activity
        LoadWebUrl("https://www.google.com", mContext)
    }
}

@Composable
fun LoadWebUrl(url: String, mContext: Context) {
    // Remembered so it survives recomposition; onPageStarted writes it and BackHandler reads it.
    val canGoBack = remember {
        mutableStateOf(false)
    }
    // This is a plain local, not remembered, so each recomposition resets it to null. The update
    // callback below assigns it again.
    var webView: WebView? = null
    // Created and shown once; recompositions must not open another dialog that is never dismissed
    val alertDialog = remember {
        RequestHelper.progressDialog(mContext).also { it.show() }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            factory = { context ->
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
                            // After a link opens a second page, this becomes true, so the back
                            // press goes to the WebView instead of the screen.
                            canGoBack.value = view.canGoBack()
                        }
                    }
                    settings.javaScriptEnabled = true
                    loadUrl(url)
                    webView = this
                    webView?.isVerticalScrollBarEnabled = false
                    webView?.isHorizontalScrollBarEnabled = false
                    // The one-second delay is fixed and not tied to page loading, so the dialog
                    // can close before the page finishes.
                    Handler(Looper.getMainLooper()).postDelayed({
                        alertDialog.dismiss()
                    }, 1000)

                }
            }, update = {
                webView = it
            }
        )
        // While this is disabled, back presses pass to the other back handlers.
        BackHandler(enabled = canGoBack.value) {
            webView?.goBack()
        }
    }
}
