/*
 * Lists the objects the notification settings component takes from outside its own modules. Dagger
 * reads only the return type of each no-argument method, so every type here becomes injectable
 * inside that component. Whatever object is passed to init must implement all of these methods,
 * and adding a type means adding a method here and in that implementation.
 */
package com.dalnotec.application.di.notifications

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
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.sdk.ScmSdk
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo

interface FeatureNotificationSettingsDependencies {

    fun provideContext(): Context

    fun provideResourceProvider(): ResourceProvider


    fun provideStoreLocationInteractor(): StoreLocationInteractor

    fun provideDispatcherProvider(): DispatcherProvider

    fun provideNotificationTokenRepo(): NotificationTokenRepo

    fun provideScmNotifications(): ScmNotifications

    fun provideScmUserAccess(): ScmUserAccess

    fun provideGson(): Gson

    fun provideMobileDateProvider(): MobileDateProvider

    fun provideGooglePlayServicesProvider(): GooglePlayServicesProvider

    fun provideLocationProvider(): LocationProvider

    /**
     * The generic argument is part of the binding key, so only FlowObserverEmitter<Throwable> is
     * supplied and emitters of other types are not.
     */
    fun provideExceptionsEmitter(): FlowObserverEmitter<Throwable>

    fun provideScmSdk(): ScmSdk

    fun provideParentFlowCoordinator(): ParentFlowCoordinator
}
