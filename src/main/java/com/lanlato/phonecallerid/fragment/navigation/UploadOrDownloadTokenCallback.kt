/*
 * Client-initialization callback that, on success, prepares a directory and then uploads or
 * downloads according to isUpload, and on error shows a long toast naming the action and the
 * failure. Both paths launch on the main dispatcher in the fragment's lifecycle scope.
 */
package com.lanlato.phonecallerid.fragment.navigation

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadOrDownloadTokenCallback(
    private val fragment: ContactFragment,
    private val isUpload: Boolean
) : Callback<UserStateDetails> {
    override fun onResult(result: UserStateDetails?) {
        fragment.creatDir()
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (isUpload) {
                fragment.uploadFile()
            } else {
                fragment.downloadFile()
            }
        }
    }

    override fun onError(e: Exception?) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // A fragment with no context gets no toast.
            val context = fragment.context ?: return@launch
            val action = if (isUpload) "Upload" else "Download"
            // A null exception or message falls back to fixed text, for example "Download failed:
            // could not initialize client".
            Toast.makeText(
                context,
                "$action failed: ${e?.message ?: "could not initialize client"}",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
