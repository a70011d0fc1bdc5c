package com.lanlato.phonecallerid.utils

import com.amazonaws.regions.Regions

object UploadConstant {
    /**Your Credentials**/
    val Congnito_identity_id = "YOUR_COGNITO_IDENTITY_POOL_ID"
    val cognito_region : Regions = Regions.US_WEST_1

    /**Your S3 Bucket**/
    val Bucket_name = "example-bucket"
    // The system property s3.public.url points the thumbnails elsewhere (the S3 replacement's folder).
    var photoThumbUrl  = (System.getProperty("s3.public.url") ?: "https://$Bucket_name.s3.us-west-1.amazonaws.com/public") + "/${imagesPath}"
    var photoUrl  = "https://$Bucket_name.s3.us-west-1.amazonaws.com/public/"

    const val imagesPath = "theme/thumbs"
}
