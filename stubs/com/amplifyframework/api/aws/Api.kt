// Part of the Amplify stand-in (see core/Amplify.kt): the API category's plugin. Called members only.
package com.amplifyframework.api.aws

import com.amplifyframework.core.plugin.Plugin

fun interface OidcAuthProvider {
    fun getLatestAuthToken(): String?
}

class ApiAuthProviders private constructor(val oidcAuthProvider: OidcAuthProvider?) {
    class Builder {
        private var oidc: OidcAuthProvider? = null
        fun oidcAuthProvider(provider: OidcAuthProvider) = apply { oidc = provider }
        fun build() = ApiAuthProviders(oidc)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class AWSApiPlugin(val authProviders: ApiAuthProviders? = null) : Plugin<Any?>() {
    override fun getPluginKey() = "awsAPIPlugin"
    override fun getCategoryKey() = "api"
    override fun getEscapeHatch(): Any? = null
}
