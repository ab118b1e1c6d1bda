/*
 * Declares one lookup surface for app-wide dependencies: networking, repositories, SDK feature
 * objects, observers, caches and platform providers. Callers reach it through the injector
 * extension properties, which cast the application context to DaggerComponentProvider and read its
 * appProvider, so an implementation must be exposed there. The interface only names accessors; how
 * each object is created, scoped and kept alive is left to the implementing class, and nothing
 * here fixes whether repeated calls return the same instance.
 */
package com.dalnotec.scsdk.application.di

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.core.cache.lrucache.AttachmentCache
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.network.IRetrofitHelper
import com.dalnotec.network.RetrofitBuilder
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.platformtoolskit.providers.location.LocationProvider
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder
import com.dalnotec.scmsdk.api.features.auth.ScmAuth
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.sdk.ScmSdk
import com.dalnotec.scsdk.application.tools.AppDeviceProvider
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory
import com.dalnotec.scsdk.application.tools.logger.ILogger
import com.dalnotec.scsdk.application.tools.observers.IErrorObserver
import com.dalnotec.scsdk.application.tools.observers.IUploadingAuditObserver
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver
import com.dalnotec.scsdk.cache.INotificationTokenCacheDataStore
import com.dalnotec.scsdk.cache.IPreferenceDataStore
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo
import com.dalnotec.scsdk.data.remote.network.ClientBuilder
import com.dalnotec.scsdk.data.remote.retrofit.SCUnauthorizedApi
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo
import com.dalnotec.scsdk.domain.repository.IAssetRepository
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.InventoryRepository
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import com.dalnotec.scsdk.domain.repository.WeatherRepository
import com.dalnotec.scsdk.tools.AttachmentHelper
import com.dalnotec.scsdk.tools.GlobalScreenCreator
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider

import kotlinx.coroutines.CoroutineScope

/**
 * No accessor has a default body, so an implementing class must supply all 62 of them; adding one
 * here breaks every implementer until it implements it too.
 */
interface AppProvider {

    /**
     * Returns the CoroutineScope handed to dependents; when that scope is cancelled is decided by
     * the implementation, not here.
     */
    fun provideCoroutineScope(): CoroutineScope
    fun provideContext(): Context
    /**
     * Spelled provvideClientBuilder; callers and implementers must use that exact name, so
     * renaming it changes the interface for both sides.
     */
    fun provvideClientBuilder(): ClientBuilder
    fun provideRetrofitBuilder(): RetrofitBuilder
    /**
     * ScApi and SCUnauthorizedApi are separate types with separate accessors, so code needing both
     * must request each one.
     */
    fun provideApi(): ScApi
    fun provideSCUnauthorizedApi(): SCUnauthorizedApi
    /**
     * ScmUnauthorizedUser and ScmAuthorizedUser are likewise distinct types, each obtained from
     * its own accessor.
     */
    fun provideUnauthorizedUser(): ScmUnauthorizedUser
    fun provideScmAuth(): ScmAuth
    fun provideAuthorizedUser(): ScmAuthorizedUser
    fun provideSiteAudit(): ScmSiteAudit
    fun provideWeather(): WeatherRepository
    fun provideProposalRepo(): ProposalRepository
    fun provideInventoryRepository(): InventoryRepository
    /**
     * Two work-order accessors: WorkOrderRepo is a class from the datastore package, while
     * IWorkOrderRepository comes from the domain repository package; they are separate types and
     * may be separate objects.
     */
    fun provideWorkOrderRepo(): WorkOrderRepo
    fun provideWorkOrderRepository(): IWorkOrderRepository
    fun provideIssueListRepository(): IssueListRepository
    fun provideDataBase(): SdkDatabase
    fun provideAttachmentRepo(): IAttachmentRepo
    fun provideAuditRepo(): IAuditRepo
    fun provideFilterRepo(): FilterRepo
    fun providePriorityRepo(): PriorityRepo
    /**
     * Raw SharedPreferences is exposed alongside providePreferenceDataStore, which returns the
     * IPreferenceDataStore interface type instead.
     */
    fun provideSharedPreferences(): SharedPreferences
    fun provideUserInfoRepo(): UserInfoRepo
    fun provideUseAccess(): ScmUserAccess
    fun providePreferenceDataStore(): IPreferenceDataStore
    fun provideNotificationTokenCacheDataStore(): INotificationTokenCacheDataStore
    fun provideAssetTypeRepo(): IAssetTypesRepository
    fun provideAssetValidationRulesRepo(): IAssetValidationRulesRepo
    fun provideAssetAttachmentsRepo(): IAssetAttachmentsRepo
    /**
     * Returns IAssetRepository; asset types, validation rules and asset attachments come from
     * their own accessors above.
     */
    fun provideLegacyAssetRepository(): IAssetRepository
    fun provideCreateWorkOrder(): ScmCreateWorkOrder
    fun provideIUploadingAuditObserver(): IUploadingAuditObserver
    fun provideCreateWorkOrderObserver(): ICreateWorkOrderObserver
    fun provideErrorObserver(): IErrorObserver
    fun provideEnvironmentsRepository(): EnvironmentsRepository
    fun provideAppDeviceProvider(): AppDeviceProvider
    fun provideGlobalScreenCreator(): GlobalScreenCreator
    fun provideErrorMessageFactory(): IErrorMessageFactory
    fun provideLocationProvider(): LocationProvider
    fun provideAttachmentCache(): AttachmentCache
    fun provideGooglePlayServicesProvider(): GooglePlayServicesProvider
    fun provideSdkAuthorizationProvider(): SdkAuthorizationProvider
    /**
     * Exceptions are split into an observing side typed FlowObserver<Throwable> and an emitting
     * side typed FlowObserverEmitter<Throwable>, each returned by its own accessor.
     */
    fun provideExceptionsFlow(): FlowObserver<Throwable>
    fun provideExceptionsEmitter(): FlowObserverEmitter<Throwable>
    fun provideAnalytics(): SCAnalytics
    fun provideScmSdk(): ScmSdk
    /**
     * Image, video and media stores are three distinct provider types, each with its own accessor.
     */
    fun provideImageStore(): ImageStoreProvider
    fun provideVideoStore(): VideoStoreProvider
    fun provideMediaStore(): MediaStoreProvider
    fun provideAttachmentHelper(): AttachmentHelper
    fun providePhoneNumberFormatter(): PhoneNumberFormatter
    fun provideMobileDateProvider(): MobileDateProvider
    fun provideNetworkProvider(): NetworkProvider
    /**
     * NetworkStateFlow has its own accessor, apart from provideNetworkProvider above.
     */
    fun provideNetworkStateFlow(): NetworkStateFlow
    fun provideNfcProvider(): NfcProvider
    fun provideDispatcherProvider(): DispatcherProvider
    fun provideLocations(): ScmLocations
    fun provideGson(): Gson
    fun provideRetrofitHelper(): IRetrofitHelper
    fun provideResourceProvider(): ResourceProvider
    fun provideScmWorkOrder(): ScmWorkOrder
    /**
     * Returns ILogger; a new dependency is added as a further method here and in the implementing
     * class.
     */
    fun provideLogger(): ILogger
}
