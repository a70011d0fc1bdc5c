// Stand-in for the CAS.AI ad mediation SDK (an ad service: not rebuilt here). Called members only.
package com.cleversolutions.ads.android

import android.app.Application
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.InitialConfiguration
import com.cleversolutions.ads.MediationManager

object CAS {
    class Settings {
        var debugMode = false
        var taggedAudience = 0
    }

    val settings = Settings()

    class ManagerBuilder {
        private var managerId = ""
        private var adTypes = listOf<AdType>()
        private var listener: ((InitialConfiguration) -> Unit)? = null

        fun withManagerId(id: String) = apply { managerId = id }
        fun withTestAdMode(test: Boolean) = this
        fun withAdTypes(vararg types: AdType) = apply { adTypes = types.toList() }
        fun withConsentFlow(flow: ConsentFlow) = this
        fun withCompletionListener(listener: (InitialConfiguration) -> Unit) = apply { this.listener = listener }

        fun initialize(application: Application): MediationManager {
            listener?.invoke(InitialConfiguration("No ad network is reachable here"))
            return MediationManager(managerId, adTypes)
        }
    }

    fun buildManager() = ManagerBuilder()
}
