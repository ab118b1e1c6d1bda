/*
 * Builds one LocationObserver per StoreLocationsScope component, which StoreLocationsModule
 * exposes as both its Location observer and its emitter.
 */
package com.dalnotec.application.di.storelocations

import com.dalnotec.commonfeatures.storelocations.ui.common.observers.LocationObserver
import dagger.Module
import dagger.Provides

@Module
class StoreLocationsObserverModule {

    @Provides
    @StoreLocationsScope
    fun provideLocationObserver() : LocationObserver {
        return LocationObserver()
    }
}
