// Stand-in for Firebase Authentication (its servers are not here). Called members only.
package com.google.firebase.auth

import com.google.firebase.FirebaseApp

class FirebaseAuth private constructor(val app: FirebaseApp) {
    companion object {
        private var instance: FirebaseAuth? = null

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance ?: FirebaseAuth(FirebaseApp.getInstance()).also { instance = it }
    }
}
