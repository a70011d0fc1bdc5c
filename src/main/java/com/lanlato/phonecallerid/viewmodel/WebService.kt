/*
 * A Dagger module nested in WebService that supplies one scoped WebService instance through
 * provideWebService.
 */
package com.lanlato.phonecallerid.viewmodel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

class WebService {

    @Module
    object WebServiceModule {

        @Provides
        @Singleton
        fun provideWebService(): WebService {
            return WebService()
        }
    }
}
