/*
 * Binds store locations interfaces to their implementations, each scoped to one
 * StoreLocationsComponent. The single scoped LocationObserver from StoreLocationsObserverModule is
 * bound twice, once as FlowObserver of Location and once as FlowObserverEmitter of Location. As a
 * result, code that reads Location and code that writes it share one object within a component.
 */
package com.dalnotec.application.di.storelocations

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.storelocations.domain.StoreLocationsInteractor
import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.ui.common.observers.LocationObserver
import com.dalnotec.features.storelocations.domain.interactor.StoreLocationsInteractorImpl
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowNavCoordinator
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowNavCoordinatorImpl
import dagger.Binds
import dagger.Module

@Module
interface StoreLocationsModule {

    @Binds
    @StoreLocationsScope
    fun bindsLocationFlow(observer: LocationObserver): FlowObserver<Location>

    @Binds
    @StoreLocationsScope
    fun bindsLocationEmitter(observer: LocationObserver): FlowObserverEmitter<Location>

    /**
     * Binds requires Dagger to build each Impl parameter itself, either through an injectable
     * constructor or through another binding.
     */
    @Binds
    @StoreLocationsScope
    fun bindsStoreLocationsFlowCoordinator(flowCoordinator: StoreLocationsFlowNavCoordinatorImpl): StoreLocationsFlowNavCoordinator

    @Binds
    @StoreLocationsScope
    fun bindsStoreLocationsInteractor(storeLocationsInteractor: StoreLocationsInteractorImpl): StoreLocationsInteractor

}
