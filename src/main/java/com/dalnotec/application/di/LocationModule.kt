/*
 * Binds the four location interfaces to their implementations, each as a singleton within
 * AppComponent. Every consumer of a given interface therefore shares one instance and its state.
 * LocationInteractor is also exposed to outside callers through AppTempProvider.
 */
package com.dalnotec.application.di

import com.dalnotec.scmcoredata.api.device.location.DeviceLocation
import com.dalnotec.scmcoredata.api.device.location.LocationProvider
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor
import com.dalnotec.scmcoredata.data.core.local.location.LocationDataSourceImpl
import com.dalnotec.scmcoredata.data.datasources.local.location.LocationDataSource
import com.dalnotec.scmcoredata.domain.device.location.DeviceLocationImpl
import com.dalnotec.scmcoredata.domain.device.location.LocationProviderImpl
import com.dalnotec.scmcoredata.domain.logic.location.LocationInteractorImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface LocationModule {

    @Binds
    @Singleton
    fun bindsDeviceLocation(impl: DeviceLocationImpl): DeviceLocation

    @Binds
    @Singleton
    fun bindsLocationDataSource(impl: LocationDataSourceImpl): LocationDataSource

    @Binds
    @Singleton
    fun bindsLocationInteractor(impl: LocationInteractorImpl): LocationInteractor

    @Binds
    @Singleton
    fun bindsLocationProvider(impl: LocationProviderImpl): LocationProvider

}
