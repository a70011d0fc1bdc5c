// Part of the S3 replacement (see ../services/s3/AmazonS3Client.kt): AWS regions, as names only.
package com.amazonaws.regions

enum class Regions(val regionName: String) { US_EAST_1("us-east-1"), US_WEST_1("us-west-1") }

class Region private constructor(val regions: Regions) {
    companion object {
        @JvmStatic
        fun getRegion(regions: Regions) = Region(regions)
    }
}
