/*
 * Lists every object the create-work-order component takes from outside its own modules.
 * CreateWorkOrderComponent names this interface in its dependencies, so when a binding in that
 * graph needs one of these types, Dagger calls the matching method on the object passed to init.
 * Dagger keys each method by its return type plus any qualifier, so method names do not matter,
 * and two methods returning the same key would clash as a duplicate binding. Whether a call
 * returns a fresh or a shared object is up to the implementation, since the component does not
 * cache these results.
 */
package com.dalnotec.application.di.createworkorder

import android.content.Context

import com.google.gson.Gson
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.application.utils.DateDiffProvider
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor
import com.dalnotec.core.cache.lrucache.AttachmentCache
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.features.createworkorder.model.WorkOrderAction
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.network.IRetrofitHelper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.platformtoolskit.providers.location.LocationProvider
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.sdk.ScmSdk
import com.dalnotec.scsdk.application.tools.AppDeviceProvider
import com.dalnotec.scsdk.application.tools.helper.ImageHelper
import com.dalnotec.scsdk.application.tools.logger.ILogger
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo
import com.dalnotec.scsdk.domain.repository.IAssetRepository
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.scsdk.domain.repository.WeatherRepository
import com.dalnotec.scui.ui.utils.PrefHelper

/**
 * Implemented outside this component; init takes an instance and hands it to the component
 * builder.
 */
interface CreateWorkOrderDependencies {

    fun provideAppDeviceProvider(): AppDeviceProvider
    fun provideLogger(): ILogger
    fun provideContext(): Context
    fun provideScmSdk(): ScmSdk
    fun provideStoreLocationInteractor(): StoreLocationInteractor
    fun providePrefHelper(): PrefHelper
    fun provideDataBase(): SdkDatabase
    fun provideScmWorkOrder(): ScmWorkOrder
    fun provideScmUserAccess(): ScmUserAccess
    fun provideAttachmentRepo(): AttachmentRepo
    fun provideUnauthorizedUser(): ScmUnauthorizedUser
    fun provideImageHelper(): ImageHelper
    fun provideAttachmentCache(): AttachmentCache
    fun provideScmCreateWorkOrder(): ScmCreateWorkOrder
    fun provideAppFlowCoordinator(): AppFlowCoordinator
    fun provideWorkOrderRepository(): IWorkOrderRepository
    fun provideAssetRepository(): IAssetRepository
    fun provideLocations(): ScmLocations
    fun provideFilePickerInteractor(): FilePickerInteractor
    fun provideMediaStoreProvider(): MediaStoreProvider
    fun provideRetrofitHelper(): IRetrofitHelper
    fun provideIssueListRepository(): IssueListRepository
    fun provideIssueWeatherRepository(): WeatherRepository
    fun provideSdkResourceProvider(): ResourceProvider
    /**
     * The qualifier means consumers must request this observer with the same annotation, and
     * suppressing wildcards keeps the Java type exactly FlowObserver<Throwable> so the key
     * matches.
     */
    @FlowContainerExceptionsObserver
    fun provideExceptionsFlow(): @JvmSuppressWildcards FlowObserver<Throwable>
    @FlowContainerExceptionsObserver
    fun provideExceptionsEmitter(): @JvmSuppressWildcards FlowObserverEmitter<Throwable>
    /**
     * Unqualified and keyed by its WorkOrderAction type argument, so it stays distinct from the
     * qualified Throwable emitter above.
     */
    fun provideFlowObserverEmitter(): @JvmSuppressWildcards FlowObserverEmitter<WorkOrderAction>
    fun provideParentFlowCoordinator(): ParentFlowCoordinator
    fun provideDispatcherProvider(): DispatcherProvider
    fun provideVideoStoreProvider(): VideoStoreProvider
    /**
     * Fully qualified because a different MediaStoreProvider type is imported; the two are
     * separate keys, so both can be provided.
     */
    fun provideMediaStoresProvider(): com.dalnotec.platformtoolskit.providers.MediaStoreProvider
    fun provideProviderMobileDateProvider(): MobileDateProvider
    fun provideAnalytics(): SCAnalytics
    fun provideNfcProvider(): NfcProvider
    fun provideImageStoreProvider(): ImageStoreProvider
    fun provideGson(): Gson
    fun provideLocationProvider(): LocationProvider
    fun provideSiteAudit(): ScmSiteAudit
    fun provideSiteAuditRepo(): IAuditRepo
    fun provideDateDiffProvider(): DateDiffProvider
    fun provideScmAuthorizedUser(): ScmAuthorizedUser
    /**
     * Like the other repository methods here, it comes from the outer object rather than
     * CreateWorkOrderCommonModule, so the component adds no scope to it.
     */
    fun provideAssetValidationRulesRepo(): IAssetValidationRulesRepo
}
