/*
 * Open repository class with a nested Dagger module whose @Binds method binds DataRepository to
 * itself as a singleton.
 */
package com.lanlato.phonecallerid.repository

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

open class DataRepository {
    @Module
    abstract class RepositoryModule {

        @Binds
        @Singleton
        abstract fun bindDataRepository(impl: DataRepository): DataRepository
    }
}
