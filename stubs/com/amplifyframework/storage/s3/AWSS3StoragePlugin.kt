// Part of the Amplify stand-in (see core/Amplify.kt): the Storage category over the S3 replacement
// (com.amazonaws.services.s3.AmazonS3Client, objects as local files), in the configured bucket. As on S3,
// public objects are kept under "public/", protected and private ones under "protected/" or "private/" and
// the signed-in Cognito identity (AWSMobileClient's; a guest has none, so such a call fails); keys are
// given and answered without that prefix.
package com.amplifyframework.storage.s3

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.core.plugin.Plugin
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.StorageItem
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.amplifyframework.storage.options.StorageListOptions
import com.amplifyframework.storage.options.StorageOptions
import com.amplifyframework.storage.options.StorageRemoveOptions
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.amplifyframework.storage.result.StorageDownloadFileResult
import com.amplifyframework.storage.result.StorageListResult
import com.amplifyframework.storage.result.StorageRemoveResult
import com.amplifyframework.storage.result.StorageTransferProgress
import com.amplifyframework.storage.result.StorageUploadFileResult
import org.json.JSONObject
import java.io.File

class AWSS3StoragePlugin : Plugin<AmazonS3Client?>() {
    private var s3: AmazonS3Client? = null
    private var bucket = ""

    override fun getPluginKey() = "awsS3StoragePlugin"
    override fun getCategoryKey() = "storage"
    override fun getEscapeHatch() = s3

    override fun configure(configuration: JSONObject, context: Context) {
        bucket = configuration.getString("bucket")
        s3 = AmazonS3Client(AmazonS3Client.localRoot(context))
    }

    private fun prefix(options: StorageOptions) = options.accessLevel.name.lowercase() + "/" +
        if (options.accessLevel == StorageAccessLevel.PUBLIC) "" else
            (AWSMobileClient.getInstance().identityId ?: throw IllegalStateException("there is no signed-in identity")) + "/"

    /** Runs one call against S3, answering its failure as a StorageException. */
    private fun <T> call(onError: Consumer<StorageException>, what: String, work: (AmazonS3Client) -> T): T? {
        val client = s3 ?: run {
            onError.accept(StorageException("Storage is not configured", null, "Call Amplify.configure first"))
            return null
        }
        return try {
            work(client)
        } catch (e: Exception) {
            onError.accept(StorageException("$what failed: ${e.message}", e, "Check the key and the local S3 folder"))
            null
        }
    }

    fun uploadFile(
        key: String, local: File, options: StorageUploadFileOptions,
        onSuccess: Consumer<StorageUploadFileResult>, onError: Consumer<StorageException>
    ) {
        call(onError, "Upload") { client ->
            TransferUtility.transfer(TransferType.UPLOAD, local.length()) { client.putObject(bucket, prefix(options) + key, local) }
        }?.let { onSuccess.accept(StorageUploadFileResult(key)) }
    }

    fun downloadFile(
        key: String, local: File, options: StorageDownloadFileOptions, onProgress: Consumer<StorageTransferProgress>?,
        onSuccess: Consumer<StorageDownloadFileResult>, onError: Consumer<StorageException>
    ) {
        val observer = call(onError, "Download") { client ->
            val size = client.objectSize(bucket, prefix(options) + key)
            TransferUtility.transfer(TransferType.DOWNLOAD, size) { client.getObject(bucket, prefix(options) + key, local) }
        } ?: return
        if (observer.state == TransferState.CANCELED) {
            onError.accept(StorageException("Download of $key was cancelled", null, "Download it again"))
        } else {
            onProgress?.accept(StorageTransferProgress(observer.bytesTransferred, observer.bytesTotal))
            onSuccess.accept(StorageDownloadFileResult(local))
        }
    }

    fun list(path: String, options: StorageListOptions, onSuccess: Consumer<StorageListResult>, onError: Consumer<StorageException>) {
        call(onError, "List") { client ->
            client.listObjects(bucket, prefix(options) + path).map { StorageItem(it.first.removePrefix(prefix(options)), it.second) }
        }?.let { onSuccess.accept(StorageListResult(it)) }
    }

    fun remove(key: String, options: StorageRemoveOptions, onSuccess: Consumer<StorageRemoveResult>, onError: Consumer<StorageException>) {
        call(onError, "Remove") { client -> client.deleteObject(bucket, prefix(options) + key) }
            ?.let { onSuccess.accept(StorageRemoveResult(key)) }
    }
}

class StorageCategory internal constructor() {
    private val plugin get() = Amplify.plugin("awsS3StoragePlugin") as AWSS3StoragePlugin

    fun uploadFile(
        key: String, local: File, options: StorageUploadFileOptions,
        onSuccess: Consumer<StorageUploadFileResult>, onError: Consumer<StorageException>
    ) = plugin.uploadFile(key, local, options, onSuccess, onError)

    fun downloadFile(
        key: String, local: File, options: StorageDownloadFileOptions,
        onSuccess: Consumer<StorageDownloadFileResult>, onError: Consumer<StorageException>
    ) = plugin.downloadFile(key, local, options, null, onSuccess, onError)

    fun downloadFile(
        key: String, local: File, options: StorageDownloadFileOptions, onProgress: Consumer<StorageTransferProgress>,
        onSuccess: Consumer<StorageDownloadFileResult>, onError: Consumer<StorageException>
    ) = plugin.downloadFile(key, local, options, onProgress, onSuccess, onError)

    fun list(path: String, options: StorageListOptions, onSuccess: Consumer<StorageListResult>, onError: Consumer<StorageException>) =
        plugin.list(path, options, onSuccess, onError)

    fun remove(key: String, options: StorageRemoveOptions, onSuccess: Consumer<StorageRemoveResult>, onError: Consumer<StorageException>) =
        plugin.remove(key, options, onSuccess, onError)
}
