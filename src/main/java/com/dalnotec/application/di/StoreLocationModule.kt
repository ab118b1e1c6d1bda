/*
 * Binds StoreLocationInteractor to StoreLocationInteractorImpl as one shared instance per
 * AppComponent; this binding also serves AppTempProvider.
 */
package com.dalnotec.application.di

import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.domain.logic.storelocations.StoreLocationInteractorImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface StoreLocationModule {

    @Binds
    @Singleton
    fun bindsStoreLocationInteractor(impl: StoreLocationInteractorImpl): StoreLocationInteractor

}
