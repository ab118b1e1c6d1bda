/*
 * Declares which implementation Dagger supplies for each data source, cache store, device provider
 * and mapper abstraction. As an interface of @Binds methods it has no bodies: Dagger reads each
 * signature, constructs the parameter type and hands it out as the return type, with no wrapper
 * object. All bindings are @Singleton, so one implementation instance is shared per abstraction
 * for the component's lifetime. @Binds methods must stay abstract, so any construction logic needs
 * a @Provides method in a module such as AppCommonModule.
 */
package com.dalnotec.application.di.module

import android.net.Uri

import com.dalnotec.cache.provider.IProviderDataStore
import com.dalnotec.cache.provider.ProviderDataStore
import com.dalnotec.datasource.IReassignReasonDataSource
import com.dalnotec.datasource.ITradeDataSource
import com.dalnotec.datasource.ReassignReasonDataSource
import com.dalnotec.datasource.TradeDataSource
import com.dalnotec.datastore.ITradeDataCacheStore
import com.dalnotec.datastore.TradeDataCacheStore
import com.dalnotec.device.AppDeviceProviderImpl
import com.dalnotec.device.DeviceProviderImpl
import com.dalnotec.scmcoredata.api.device.deepLink.DeepLinkProvider
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider
import com.dalnotec.scmcoredata.data.core.local.auth.AuthCacheDataStoreImpl
import com.dalnotec.scmcoredata.data.core.local.notification.NotificationTokenCacheDataStore
import com.dalnotec.scmcoredata.data.core.remote.feedback.FeedbackDataSource
import com.dalnotec.scmcoredata.data.core.remote.managedasset.AssetsDataSourceImpl
import com.dalnotec.scmcoredata.data.core.remote.managedasset.OperationalStatusesProviderImpl
import com.dalnotec.scmcoredata.data.core.remote.managedasset.RefrigerationDataSourceImpl
import com.dalnotec.scmcoredata.data.core.remote.managedasset.SystemLocationsProviderImpl
import com.dalnotec.scmcoredata.data.core.remote.managedasset.WorkOrderDataSourceImpl
import com.dalnotec.scmcoredata.data.core.remote.provider.ProviderDataSourceImpl
import com.dalnotec.scmcoredata.data.core.remote.workOrder.CategoryRemoteDataSourceImpl
import com.dalnotec.scmcoredata.data.core.remote.workOrder.PriorityRemoteDataSourceImpl
import com.dalnotec.scmcoredata.data.core.remote.workOrder.WorkOrderRemoteDataSourceImpl
import com.dalnotec.scmcoredata.data.datasources.local.auth.AuthCacheDataStore
import com.dalnotec.scmcoredata.data.datasources.remote.feedback.IFeedbackDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.OperationalStatusesProvider
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.RefrigerationDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.SystemLocationsProvider
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.WorkOrderDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.CategoryRemoteDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.PriorityRemoteDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.WorkOrderRemoteDataSource
import com.dalnotec.scmcoredata.domain.device.deepLink.DeepLinkProviderImpl
import com.dalnotec.scmcoredata.domain.device.deepLink.mapper.DeepLinkStateMapper
import com.dalnotec.scmcoredata.domain.device.notification.NotificationProviderImpl
import com.dalnotec.scmcoredata.domain.device.notification.mapper.NotificationStateMapper
import com.dalnotec.scmcoredata.domain.device.notification.mapper.NotificationStateMapperImpl
import com.dalnotec.scsdk.application.tools.AppDeviceProvider
import com.dalnotec.scsdk.cache.INotificationTokenCacheDataStore
import com.dalnotec.toolskit.mapper.Mapper

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface DataSourcesModule {

    @Binds
    @Singleton
    fun bindNotificationTokenCacheDataStore(impl: NotificationTokenCacheDataStore): INotificationTokenCacheDataStore

    @Singleton
    @Binds
    fun bindsAppDeviceProvider(impl: AppDeviceProviderImpl): AppDeviceProvider

    /**
     * Only the abstraction is cached: injecting AssetsDataSourceImpl by its concrete type would
     * create a separate instance unless the class is scoped itself, and this holds for every
     * binding in this interface.
     */
    @Singleton
    @Binds
    fun bindsAssetsDatasource(impl: AssetsDataSourceImpl): AssetsDataSource

    @Singleton
    @Binds
    fun bindsAuthCacheDataStore(impl: AuthCacheDataStoreImpl): AuthCacheDataStore

    @Singleton
    @Binds
    fun bindsCategoryRemoteDataSource(impl: CategoryRemoteDataSourceImpl): CategoryRemoteDataSource

    @Singleton
    @Binds
    fun bindsDeepLinkProvider(impl: DeepLinkProviderImpl): DeepLinkProvider

    /**
     * Bound to the generic Mapper<Uri, DeepLinkState>, so consumers must request exactly that
     * parameterized type; a Mapper with other type arguments, or DeepLinkStateMapper by name, is
     * not served by this binding.
     */
    @Singleton
    @Binds
    fun bindsDeepLinkStateMapper(
        mapper: DeepLinkStateMapper
    ): Mapper<Uri, DeepLinkState>

    /**
     * DeviceProvider is separate from the AppDeviceProvider bound earlier; each has its own
     * implementation class and cached instance.
     */
    @Singleton
    @Binds
    fun bindsDeviceProvider(impl: DeviceProviderImpl): DeviceProvider

    /**
     * Here the parameter has no Impl suffix, but the direction is unchanged: the parameter is the
     * implementation, and the return type is what callers inject.
     */
    @Singleton
    @Binds
    fun bindsFeedbackDataSource(impl: FeedbackDataSource): IFeedbackDataSource

    @Singleton
    @Binds
    fun bindsNotificationProvider(impl: NotificationProviderImpl): NotificationProvider

    /**
     * Unlike the deep-link mapper, this one is exposed through its own NotificationStateMapper
     * type rather than the generic Mapper.
     */
    @Singleton
    @Binds
    fun bindsNotificationStateMapper(
        mapper: NotificationStateMapperImpl
    ): NotificationStateMapper

    @Singleton
    @Binds
    fun bindsOperationalStatusesProvider(impl: OperationalStatusesProviderImpl): OperationalStatusesProvider

    @Singleton
    @Binds
    fun bindsPriorityRemoteDataSource(impl: PriorityRemoteDataSourceImpl): PriorityRemoteDataSource

    @Singleton
    @Binds
    fun bindsProviderDataSource(impl: ProviderDataSourceImpl): ProviderDataSource

    /**
     * Binds the cache-package ProviderDataStore, separate from the remote ProviderDataSource bound
     * just above.
     */
    @Singleton
    @Binds
    fun bindsProviderDataStore(impl: ProviderDataStore): IProviderDataStore

    @Singleton
    @Binds
    fun bindsReassignReasonDataSource(impl: ReassignReasonDataSource): IReassignReasonDataSource

    @Singleton
    @Binds
    fun bindsRefrigerationDataSource(impl: RefrigerationDataSourceImpl): RefrigerationDataSource

    @Singleton
    @Binds
    fun bindsSystemLocationsProvider(impl: SystemLocationsProviderImpl): SystemLocationsProvider

    /**
     * TradeDataSource and TradeDataCacheStore are separate bindings with separate singleton
     * instances.
     */
    @Singleton
    @Binds
    fun bindsTradeDataSource(impl: TradeDataSource): ITradeDataSource

    @Singleton
    @Binds
    fun bindsTradeDataStore(impl: TradeDataCacheStore): ITradeDataCacheStore

    @Singleton
    @Binds
    fun bindsWorkOrderDataSource(impl: WorkOrderDataSourceImpl): WorkOrderDataSource

    /**
     * WorkOrderDataSource from the managedasset package and WorkOrderRemoteDataSource from the
     * workOrder package are different abstractions, each with its own singleton.
     */
    @Singleton
    @Binds
    fun bindsWorkOrderRemoteDataSource(impl: WorkOrderRemoteDataSourceImpl): WorkOrderRemoteDataSource
}
