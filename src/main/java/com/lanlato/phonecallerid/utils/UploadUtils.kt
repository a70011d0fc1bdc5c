/*
 * Builds the Amazon S3 upload stack lazily and turns transfer progress into display values.
 * getTransferUtility needs getS3Client, which needs getCredProvider, so the first call creates all
 * three from the Cognito pool and region in UploadConstant, and later calls reuse them. The cache
 * lives in each UploadUtils instance, so separate instances build separate clients. fillMap and
 * getBytesString work on any TransferObserver without touching that state.
 */
package com.lanlato.phonecallerid.utils

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import java.util.Locale

class UploadUtils {

    private var sCredProvider: CognitoCachingCredentialsProvider? = null
      private var sS3Client : AmazonS3Client? = null
    private var mTransferUtility: TransferUtility? = null

    private fun getCredProvider(context: Context): CognitoCachingCredentialsProvider {
        if (sCredProvider == null) {
            sCredProvider = CognitoCachingCredentialsProvider(
                context.applicationContext,
                UploadConstant.Congnito_identity_id,
                UploadConstant.cognito_region
            )
        }
        return sCredProvider!!
    }

    private fun getS3Client(context: Context): AmazonS3Client {
        if (sS3Client == null) {
            sS3Client = AmazonS3Client(getCredProvider(context))
            sS3Client!!.setRegion(Region.getRegion(Regions.US_EAST_1))
        }
        return sS3Client!!
    }

    fun getTransferUtility(context: Context): TransferUtility {
        if (mTransferUtility == null) {
            mTransferUtility = TransferUtility(getS3Client(context), context.applicationContext)
        }
        return mTransferUtility!!
    }

    fun fillMap(map: MutableMap<String, Any>, observer: TransferObserver){
        // Integer percent, truncated: 524288 of 2097152 bytes gives 25 and a bytes entry of "0.50
        // MB/2.00 MB"; with bytesTotal 0 and nothing transferred, 0.0/0 is NaN and toInt turns it
        // into 0.
        val progress = (observer.bytesTransferred.toDouble() * 100 / observer.bytesTotal).toInt()
        map["id"] = observer.id
        map["progress"] = progress
        map["bytes"] = getBytesString(observer.bytesTransferred) + "/" + getBytesString(observer.bytesTotal)
        map["state"] = observer.state
        map["percentage"] = "$progress%"
    }

    /**
     * Always divides at least once, so output starts at KB: 1000 bytes gives "0.98 KB", while
     * 1048576 gives 1024 KB, which is not under 512, so one more step gives "1.00 MB". A value
     * still 512 or more after the TB step returns an empty string.
     */
    fun getBytesString(bytes: Long): String {
        val quantifiers = arrayOf("KB", "MB", "GB", "TB")
        var speedNum = bytes.toDouble()
        var i = 0
        while (true) {
            speedNum /= 1024.0
            if (speedNum < 512) {
                return String.format(Locale.US, "%.2f", speedNum) + " " + quantifiers[i]
            } else if (i >= quantifiers.size - 1) {
                return ""
            } else {
                i++
            }
        }
    }


}
