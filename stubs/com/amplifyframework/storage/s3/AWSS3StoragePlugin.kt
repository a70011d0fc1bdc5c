// Part of the Amplify stand-in (see core/Amplify.kt): the Storage category's plugin. Called members only.
package com.amplifyframework.storage.s3

import com.amplifyframework.core.plugin.Plugin

class AWSS3StoragePlugin : Plugin<Any?>() {
    override fun getPluginKey() = "awsS3StoragePlugin"
    override fun getCategoryKey() = "storage"
    override fun getEscapeHatch(): Any? = null
}
