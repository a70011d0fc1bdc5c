/*
 * Client-initialization callback that, on success, prepares a directory and then starts a
 * download; on failure it only closes the progress dialog.
 */
package com.lanlato.phonecallerid.fragment.navigation

import androidx.lifecycle.lifecycleScope
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadTokenCallback(
    private val fragment: ContactFragment
) : Callback<UserStateDetails> {
    override fun onResult(result: UserStateDetails?) {
        fragment.creatDir()
        // creatDir runs on whichever thread delivers the callback, while downloadFile runs on the
        // main dispatcher in the fragment's lifecycle scope, which cancels it when that lifecycle
        // ends.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.downloadFile()
        }
    }

    override fun onError(e: Exception?) {
        // The exception is ignored; the dialog is dismissed only if it is showing.
        if (fragment.progress.isShowing) fragment.progress.dismiss()
    }
}
