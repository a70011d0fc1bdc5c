// Replacement for Amazon S3 (the aws-android-sdk-s3 client; S3 itself is not here). Objects are kept as
// files under a local folder: <s3.dir>/<bucket>/<key>, where the system property s3.dir defaults to the
// app's files/s3 folder. Amplify Storage and TransferUtility work through it, as the real ones do.
package com.amazonaws.services.s3

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Region
import java.io.File
import java.io.FileNotFoundException

class AmazonS3Client internal constructor(private val root: File) {
    constructor(credentialsProvider: CognitoCachingCredentialsProvider) : this(localRoot(credentialsProvider.context))

    var region: Region? = null
        private set

    fun setRegion(region: Region) {
        this.region = region
    }

    private fun objectFile(bucket: String, key: String) = File(File(root, bucket), key)

    internal fun putObject(bucket: String, key: String, source: File) {
        val target = objectFile(bucket, key)
        target.parentFile!!.mkdirs()
        source.copyTo(target, overwrite = true)
    }

    internal fun getObject(bucket: String, key: String, target: File) {
        val source = objectFile(bucket, key)
        if (!source.isFile) throw FileNotFoundException("NoSuchKey: $bucket/$key")
        target.absoluteFile.parentFile!!.mkdirs()
        source.copyTo(target, overwrite = true)
    }

    internal fun objectSize(bucket: String, key: String) = objectFile(bucket, key).length()

    /** The keys under a prefix, with their sizes. */
    internal fun listObjects(bucket: String, prefix: String): List<Pair<String, Long>> {
        val base = File(root, bucket)
        return base.walkTopDown().filter { it.isFile }
            .map { it.relativeTo(base).invariantSeparatorsPath to it.length() }
            .filter { it.first.startsWith(prefix) }.sortedBy { it.first }.toList()
    }

    internal fun deleteObject(bucket: String, key: String) {
        objectFile(bucket, key).delete()
    }

    companion object {
        internal fun localRoot(context: Context) = File(System.getProperty("s3.dir") ?: File(context.filesDir, "s3").path)
    }
}
