// Stand-in for the AWS Mobile Client (Cognito identities; its servers are not here). Called members only.
package com.amazonaws.mobile.client

class AWSMobileClient private constructor() {
    /** The Cognito identity of the signed-in user, or null for a guest. */
    var identityId: String? = null
        private set

    companion object {
        private val instance = AWSMobileClient()

        @JvmStatic
        fun getInstance() = instance
    }
}
