/*
 * Lists the objects the host must supply to the asset-first component, such as context, JSON,
 * navigation coordinators, date, dispatcher and media providers, user access, repositories,
 * observers, analytics and caches. Dagger reads each function as a provision of its return type,
 * so any binding inside the component can depend on these types. The object passed to the
 * component builder supplies the actual instances. Function names mean nothing to Dagger: only the
 * return type and any qualifier identify a binding.
 */
package com.dalnotec.features.assetfirst.di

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
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo
import com.dalnotec.scsdk.domain.repository.IAssetRepository
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.scsdk.domain.repository.WeatherRepository

interface FeatureAssetFirstDependencies {
    fun provideContext(): Context
    fun provideGson(): Gson
    fun provideAppFlowCoordinator(): AppFlowCoordinator
    fun provideMobileDateProvider(): MobileDateProvider
    fun provideDateDiffProvider(): DateDiffProvider
    fun provideDispatcherProvider(): DispatcherProvider
    fun provideMediaStoreProvider(): MediaStoreProvider
    fun provideSdkResourceProvider(): ResourceProvider
    fun provideScmUnauthorizedUser(): ScmUnauthorizedUser
    fun provideUseAccess(): ScmUserAccess
    fun provideAuthorizedUser(): ScmAuthorizedUser
    fun provideWorkOrderRepository(): IWorkOrderRepository
    fun provideIssueListRepository(): IssueListRepository
    fun provideIAssetRepository(): IAssetRepository
    fun provideIAssetTypesRepository(): IAssetTypesRepository
    fun provideIssueWeatherRepository(): WeatherRepository
    fun provideCreateWorkOrderObserver(): ICreateWorkOrderObserver
    fun provideImageStoreProvider(): ImageStoreProvider
    fun provideIAssetAttachmentsRepo(): IAssetAttachmentsRepo
    fun provideParentFlowCoordinator(): ParentFlowCoordinator
    /**
     * This qualifier makes it a separate binding from the unqualified
     * FlowObserverEmitter<Throwable> of provideSelectItemEmitter. Injection sites must carry
     * FlowContainerExceptionsObserver to receive this one.
     */
    @FlowContainerExceptionsObserver
    fun provideExceptionsEmitter(): FlowObserverEmitter<Throwable>
    fun provideFilePickerInteractor(): FilePickerInteractor
    fun provideStoreLocationInteractor(): StoreLocationInteractor
    fun provideVideoStoreProvider(): VideoStoreProvider
    fun provideNfcProvider(): NfcProvider
    fun provideIAssetValidationRulesRepo(): IAssetValidationRulesRepo
    /**
     * The qualifier is part of the binding key, so an injection site needs
     * FlowContainerExceptionsObserver to receive this observer.
     */
    @FlowContainerExceptionsObserver
    fun provideExceptionsFlow(): FlowObserver<Throwable>
    fun provideAnalytics(): SCAnalytics
    fun provideAttachmentCache(): AttachmentCache
    /**
     * This returns the same type as the qualified exceptions emitter but has no qualifier. Giving
     * it the same qualifier would create two identical bindings, which Dagger rejects as a
     * duplicate.
     */
    fun provideSelectItemEmitter(): FlowObserverEmitter<Throwable>
}
