/*
 * Resolves a private-storage path for a contacts backup file and uploads that file to Amplify
 * Storage under a key derived from the saved user email. It also asks Amplify Auth for the current
 * session and branches on whether the identity id was obtained. The object's vcfFile, fileKey and
 * fileKeyuser fields are shared mutable state, so createDir must run before anything reads
 * vcfFile; uploadFile calls it first for that reason.
 */
package com.lanlato.phonecallerid.aws.common

import android.content.Context
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import es.dmoral.toasty.Toasty
import java.io.File

object AwsOperation {

    /**
     * Null until createDir has run; uploadFile relies on createDir having just set it.
     */
    private var vcfFile: File? = null
    private var fileKey = ""
    private var fileKeyuser = ""
    lateinit var preferenceHelper: SharePreferenceHelper

    /**
     * Read from FirebaseAuth on every access, so it follows sign-in changes; null when nobody is
     * signed in.
     */
    val firebaseUser: FirebaseUser?
        get() = FirebaseAuth.getInstance().currentUser


    fun fetchUserSession(context: Context) {
        try {
            Amplify.Auth.fetchAuthSession({ result ->
                when ((result as AWSCognitoAuthSession).identityId.type) {
                    AuthSessionResult.Type.SUCCESS -> {
                    }
                    AuthSessionResult.Type.FAILURE -> {
                    }
                }
            }) { Error -> }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createDir(context: Context) {
        val mediaStorageDir = File(context.filesDir, "backup_contacts")

        // mkdir creates only the last path level, which is enough because filesDir already exists.
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir()
        }
        vcfFile = File(mediaStorageDir, "backup_contacts.vcf")
    }

    private fun uploadFile(context: Context) {
        createDir(context)

        preferenceHelper = SharePreferenceHelper()
        fileKey = preferenceHelper.getSharedPreferenceString(context, "user_email", "0").toString()
            .replace("@gmail.com", "")
        if (fileKey == "0") {
            Toasty.error(context, "Please login first before proceeding it").show()
        } else {
            // For "user" the key is "user/user", and ".vcf" is appended below to give
            // "user/user.vcf".
            fileKeyuser = fileKey + File.separator + fileKey
            Amplify.Storage.uploadFile(
                fileKeyuser + ".vcf", vcfFile!!, StorageUploadFileOptions.builder().accessLevel(StorageAccessLevel.PRIVATE).build(),
                {
                    // Amplify callbacks run off the main thread, so the toast is posted to the UI
                    // thread.
                    ThreadUtils.runOnUiThread {
                        Toasty.success(
                            context,
                            "Contacts Backup Successfully",
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()

                    }

                },
                { errors -> ThreadUtils.runOnUiThread {} })
        }
    }
}
