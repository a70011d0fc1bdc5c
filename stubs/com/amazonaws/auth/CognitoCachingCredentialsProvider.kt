// Part of the S3 replacement (see ../services/s3/AmazonS3Client.kt): the credentials of an identity pool.
// No AWS account is here, so it only names the pool and the app that uses it.
package com.amazonaws.auth

import android.content.Context
import com.amazonaws.regions.Regions

class CognitoCachingCredentialsProvider(val context: Context, val identityPoolId: String, val region: Regions)
