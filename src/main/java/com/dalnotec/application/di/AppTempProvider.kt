/*
 * Lists provision methods that any component implementing this interface, such as AppComponent,
 * must be able to satisfy from its bindings. Code holding the component as an AppTempProvider can
 * fetch these objects directly, with no members injection. Each return type needs exactly one
 * matching binding in the component's modules, or code generation fails.
 */
package com.dalnotec.application.di

import com.github.terrakok.cicerone.Router
import com.russhwolf.settings.Settings
import com.dalnotec.application.di.navigation.AppRouter
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor
import com.dalnotec.features.createworkorder.model.WorkOrderAction
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.RefrigerationDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.WorkOrderDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.CategoryRemoteDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.PriorityRemoteDataSource
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import com.dalnotec.scsdk.cache.INotificationTokenCacheDataStore
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo

/**
 * Adding a method here makes every implementing component supply that type. Removing one breaks
 * any caller that fetches through it.
 */
interface AppTempProvider {
    fun provideAppFlowCoordinator(): AppFlowCoordinator
    @AppRouter
    fun provideAppRouter(): Router
    fun provideAssetRepository(): AssetsRepository
    fun provideAssetsDatasource(): AssetsDataSource
    fun provideCategoryRemoteDataSource(): CategoryRemoteDataSource
    /**
     * The emitter and the observer for WorkOrderAction are requested separately. Whether they
     * share one stream depends on their bindings in the component's modules.
     */
    fun provideCreateWorkOrderEmitter(): FlowObserverEmitter<WorkOrderAction>
    fun provideCreateWorkOrderFlow(): FlowObserver<WorkOrderAction>
    fun provideDeviceProvider(): DeviceProvider
    fun provideFeedbackRepository(): IFeedbackRepository
    fun provideFilePickerInteractor(): FilePickerInteractor
    /**
     * Satisfied by LocationModule's singleton binding, so every caller gets the same
     * LocationInteractorImpl instance.
     */
    fun provideLocationInteractor(): LocationInteractor
    fun provideNotificationTokenCacheDataStore(): INotificationTokenCacheDataStore
    fun provideNotificationTokenRepo(): NotificationTokenRepo
    fun provideParentFlowCoordinator(): ParentFlowCoordinator
    fun providePriorityRemoteDataSource(): PriorityRemoteDataSource
    fun provideProviderDataSource(): ProviderDataSource
    fun provideRefrigerationDataSource(): RefrigerationDataSource
    fun provideRefrigerationRepository(): RefrigerationRepository
    fun provideScmNotifications(): ScmNotifications
    fun provideSdkMediaStoreProvider(): MediaStoreProvider
    /**
     * Returns a key-value Settings store from the multiplatform-settings library.
     */
    fun provideSdkSettings(): Settings
    /**
     * Satisfied by StoreLocationModule, which binds StoreLocationInteractorImpl as a singleton.
     */
    fun provideStoreLocationInteractor(): StoreLocationInteractor
    fun provideWorkOrderDataSource(): WorkOrderDataSource
}
