// Part of the S3 replacement (see services/s3/AmazonS3Client.kt): TransferUtility as far as the code
// calls it. Transfers that are under way (Amplify Storage's downloads among them) are kept here, and
// cancelAllWithType cancels them.
package com.amazonaws.mobileconnectors.s3.transferutility

import android.content.Context
import com.amazonaws.services.s3.AmazonS3Client
import java.util.concurrent.atomic.AtomicInteger

enum class TransferType { UPLOAD, DOWNLOAD, ANY }

enum class TransferState { IN_PROGRESS, COMPLETED, CANCELED, FAILED }

class TransferObserver internal constructor(val id: Int, val type: TransferType, val bytesTotal: Long) {
    @Volatile
    var bytesTransferred = 0L
        internal set

    @Volatile
    var state = TransferState.IN_PROGRESS
        internal set
}

class TransferUtility(val s3: AmazonS3Client, val context: Context) {
    fun cancelAllWithType(type: TransferType) {
        synchronized(running) {
            running.filter { type == TransferType.ANY || it.type == type }.forEach { it.state = TransferState.CANCELED }
        }
    }

    companion object {
        private val ids = AtomicInteger()
        private val running = mutableListOf<TransferObserver>()

        /** Runs one transfer; it ends CANCELED if cancelAllWithType reached it first. */
        internal fun transfer(type: TransferType, bytes: Long, work: () -> Unit): TransferObserver {
            val observer = TransferObserver(ids.incrementAndGet(), type, bytes)
            synchronized(running) { running.add(observer) }
            try {
                if (observer.state != TransferState.CANCELED) {
                    work()
                    observer.bytesTransferred = bytes
                }
                if (observer.state != TransferState.CANCELED) observer.state = TransferState.COMPLETED
            } catch (e: Exception) {
                observer.state = TransferState.FAILED
                throw e
            } finally {
                synchronized(running) { running.remove(observer) }
            }
            return observer
        }
    }
}
