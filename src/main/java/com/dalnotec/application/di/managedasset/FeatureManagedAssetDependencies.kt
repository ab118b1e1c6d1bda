/*
 * Lists the objects the managed-asset component needs from outside its own modules. Dagger exposes
 * each method's return type, with its qualifier if it has one, as a binding inside
 * FeatureManagedAssetComponent. The component forwards each request to this interface instead of
 * caching the result, so whoever implements it decides the objects' lifetimes. The implementation
 * is handed to the component's builder in FeatureManagedAssetComponent.init.
 */
package com.dalnotec.application.di.managedasset

import android.content.Context

import com.google.gson.Gson
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor
import com.dalnotec.core.cache.lrucache.AttachmentCache
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.network.IRetrofitHelper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.RefrigerationDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.WorkOrderDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.CategoryRemoteDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.PriorityRemoteDataSource
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.repository.IssueListRepository

/**
 * Method names do not matter to Dagger, only return types and qualifiers. Two methods returning
 * the same unqualified type would clash, so each type appears once unless a qualifier tells them
 * apart.
 */
interface FeatureManagedAssetDependencies {
    fun provideAnalytics(): SCAnalytics
    /**
     * AssetsRepository, together with RefrigerationRepository and ScmUserAccess below, is consumed
     * by the text-select interactor built in FeatureManagedAssetFlowModule.
     */
    fun provideAssetRepository(): AssetsRepository
    fun provideAssetsDatasource(): AssetsDataSource
    fun provideAttachmentCache(): AttachmentCache
    fun provideAuthorizedUser(): ScmAuthorizedUser
    fun provideCategoryRemoteDataSource() : CategoryRemoteDataSource
    fun provideContext(): Context
    fun provideDispatcherProvider(): DispatcherProvider
    /**
     * The qualifier separates these Throwable emitter and observer bindings from any unqualified
     * ones, so an injection site must carry the same annotation to receive them.
     */
    @FlowContainerExceptionsObserver
    fun provideExceptionsEmitter(): FlowObserverEmitter<Throwable>
    @FlowContainerExceptionsObserver
    fun provideExceptionsFlow(): FlowObserver<Throwable>
    fun provideFilePickerInteractor(): FilePickerInteractor
    fun provideGson(): Gson
    fun provideImageStore(): ImageStoreProvider
    fun provideIssueListRepository(): IssueListRepository
    fun provideMediaStore(): MediaStoreProvider
    /**
     * Fully qualified because this is a different type from the core.tools MediaStoreProvider
     * returned by provideMediaStore. The two are offered as separate bindings.
     */
    fun provideMediaStoreProvider(): com.dalnotec.platformtoolskit.providers.MediaStoreProvider
    fun provideMobileDateProvider(): MobileDateProvider
    fun provideNfcProvider() : NfcProvider
    fun provideParentFlowCoordinator(): ParentFlowCoordinator
    fun providePriorityRemoteDataSource() : PriorityRemoteDataSource
    fun provideProviderDataSource() : ProviderDataSource
    fun provideRefrigerationDataSource(): RefrigerationDataSource
    fun provideRefrigerationRepository(): RefrigerationRepository
    fun provideRetrofitHelper() : IRetrofitHelper
    fun provideSdkResourceProvider(): ResourceProvider
    fun provideStoreLocationInteractor(): StoreLocationInteractor
    fun provideUseAccess(): ScmUserAccess
    fun provideVideoStoreProvider(): VideoStoreProvider
    fun provideWorkOrderDataSource(): WorkOrderDataSource
}
