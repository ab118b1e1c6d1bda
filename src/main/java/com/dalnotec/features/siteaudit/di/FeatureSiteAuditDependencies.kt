/*
 * Lists what the enclosing app graph must supply to the site audit component: Android context, SDK
 * entry points, coordinators, observers, providers and dispatchers. Dagger treats each method as a
 * binding that the feature graph can inject. An object implementing this interface is passed to
 * FeatureSiteAuditComponent.init. Dagger calls these methods whenever a binding needs them, so any
 * caching is left to the implementer.
 */
package com.dalnotec.features.siteaudit.di

import android.content.Context

import com.google.gson.Gson
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.core.cache.lrucache.AttachmentCache
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.features.createworkorder.model.WorkOrderAction
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.platformtoolskit.providers.location.LocationProvider
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.sdk.ScmSdk
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.tools.AttachmentHelper

interface FeatureSiteAuditDependencies {

    fun provideContext(): Context
    /**
     * Returns the platformtoolskit MediaStoreProvider, written with its full name because the
     * core.tools type of the same simple name is imported and returned by provideMediaStore; the
     * two are separate bindings.
     */
    fun provideMediaStoresProvider(): com.dalnotec.platformtoolskit.providers.MediaStoreProvider
    fun provideAttachmentHelper(): AttachmentHelper
    fun provideAttachmentCache(): AttachmentCache
    fun provideGson(): Gson
    fun provideScmSdk(): ScmSdk
    fun provideLocations(): ScmLocations
    fun provideSiteAudit(): ScmSiteAudit
    fun provideScmUserAccess(): ScmUserAccess
    fun provideScmAuthorizedUser(): ScmAuthorizedUser
    fun provideWorkOrderRepository(): IWorkOrderRepository
    fun provideLocationProvider(): LocationProvider
    fun provideGooglePlayServicesProvider(): GooglePlayServicesProvider
    fun provideImageStoreProvider(): ImageStoreProvider
    fun provideVideoStoreProvider(): VideoStoreProvider
    fun provideMediaStore(): MediaStoreProvider
    fun provideSdkResourceProvider(): ResourceProvider
    fun provideAppFlowCoordinator(): AppFlowCoordinator
    fun provideParentFlowCoordinator(): ParentFlowCoordinator
    /**
     * Exposed only as a FlowObserver, so this feature receives WorkOrderAction values through this
     * binding but cannot emit them.
     */
    fun provideCreateWorkOrderFlow(): FlowObserver<WorkOrderAction>
    fun provideMobileDateProvider(): MobileDateProvider
    fun provideAnalytics(): SCAnalytics
    fun provideNetworkStateFlow(): NetworkStateFlow
    /**
     * Only the emitter side is given, so this feature can push Throwable values into it but gets
     * no collector from this interface.
     */
    fun provideExceptionsEmitter(): FlowObserverEmitter<Throwable>
    fun provideDispatcherProvider(): DispatcherProvider
}
