package com.lanlato.phonecallerid.activity

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.composeviews.ComposeUtils
import com.lanlato.phonecallerid.ui.theme.primary

/**
 * Shares the app's store link: the system chooser opens through shareContract.
 */
@Composable
fun ShareAppButton() {
    val context = LocalContext.current
    ComposeUtils.StyledButton(context.getString(R.string.share), {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Checking out this amazing App!\nDownload the app: https://play.google.com/store/apps/details?id=${context.packageName}"
        )
        shareContract.launch(Intent.createChooser(shareIntent, "Share via"))
    }, primary)
}
