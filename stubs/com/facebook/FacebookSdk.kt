// Stand-in for the Facebook SDK (a sign-in service whose servers are not here). Called members only.
package com.facebook

object FacebookSdk {
    var clientToken: String? = null
        private set

    @JvmStatic
    fun fullyInitialize() {}

    @JvmStatic
    fun setClientToken(token: String?) {
        clientToken = token
    }
}
