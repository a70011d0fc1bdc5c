// Part of the Amplify stand-in's Storage category (see ../s3/AWSS3StoragePlugin.kt): what each call answers.
package com.amplifyframework.storage.result

import com.amplifyframework.storage.StorageItem
import java.io.File

class StorageUploadFileResult(val key: String)

class StorageDownloadFileResult(val file: File)

class StorageListResult(val items: List<StorageItem>)

class StorageTransferProgress(val currentBytes: Long, val totalBytes: Long)
