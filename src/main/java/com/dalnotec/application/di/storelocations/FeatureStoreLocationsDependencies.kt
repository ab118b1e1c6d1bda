/*
 * Lists what the store locations Dagger graph takes from outside its own modules.
 * StoreLocationsComponent names this interface as its dependency, so each provision method becomes
 * a binding for its modules and its injected flow fragment. The Context, user access, location and
 * Play Services providers all arrive through here.
 */
package com.dalnotec.application.di.storelocations

import android.content.Context
import com.google.gson.Gson
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.platformtoolskit.providers.location.LocationProvider
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess

interface FeatureStoreLocationsDependencies {

    fun provideContext(): Context
    fun provideScmUserAccess(): ScmUserAccess
    fun provideStoreLocationInteractor(): StoreLocationInteractor
    fun provideParentFlowCoordinator(): ParentFlowCoordinator
    /**
     * This is the same Throwable emitter type that the select feature's dependencies also expose.
     */
    fun provideExceptionsEmitter(): FlowObserverEmitter<Throwable>
    fun provideLocationProvider(): LocationProvider
    fun provideResourceProvider(): ResourceProvider
    fun provideMobileDateProvider(): MobileDateProvider
    fun provideDispatcherProvider(): DispatcherProvider
    fun provideGooglePlayServicesProvider(): GooglePlayServicesProvider
    fun provideGson(): Gson
}
