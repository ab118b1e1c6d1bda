/*
 * Binds interface types to concrete implementations for the create-work-order graph, so consumers
 * request the interface and Dagger supplies the implementation. Every binding carries
 * CreateWorkOrderScope, so each component instance builds one object per binding and reuses it for
 * every injection in that component. Dagger must be able to construct each parameter type from the
 * same graph, or the component fails to build.
 */
package com.dalnotec.application.di.createworkorder

import com.dalnotec.cache.provider.IProviderDataStore
import com.dalnotec.cache.provider.ProviderDataStore
import com.dalnotec.data.IProviderRepository
import com.dalnotec.data.ProviderRepository
import com.dalnotec.datasource.findassset.AssetPagingRepository
import com.dalnotec.datasource.findassset.IAssetPagingRepository
import com.dalnotec.domain.schedulers.IObserverSchedulerProvider
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.domain.schedulers.IWorkSchedulerProvider
import com.dalnotec.domain.schedulers.SchedulerProvider
import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.platformtoolskit.providers.NetworkProviderImpl
import com.dalnotec.presentation.schedulers.ObserverSchedulerProvider
import com.dalnotec.presentation.schedulers.WorkSchedulerProvider
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegateImpl
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinatorImpl
import com.dalnotec.scmcoredata.data.core.remote.provider.ProviderDataSourceImpl
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource

import dagger.Binds
import dagger.Module

@Module
internal interface CreateWorkOrderCommonModule {

    @CreateWorkOrderScope
    @Binds
    fun bindsProviderRepository(providerRepository: ProviderRepository): IProviderRepository

    @CreateWorkOrderScope
    @Binds
    fun bindsProviderDataSource(providerDataSource: ProviderDataSourceImpl): ProviderDataSource

    @CreateWorkOrderScope
    @Binds
    fun bindsSchedulerProvider(schedulerProvider: SchedulerProvider): ISchedulerProvider

    @CreateWorkOrderScope
    @Binds
    fun bindsProviderDataStore(providerDataStore: ProviderDataStore): IProviderDataStore

    @CreateWorkOrderScope
    @Binds
    fun provideWorkSchedulerProvider(workSchedulerProvider: WorkSchedulerProvider): IWorkSchedulerProvider

    @CreateWorkOrderScope
    @Binds
    fun provideObserverSchedulerProvider(observerSchedulerProvider: ObserverSchedulerProvider): IObserverSchedulerProvider

    @CreateWorkOrderScope
    @Binds
    fun bindsCreateWorkOrderFlowCoordinator(flowCoordinator: CreateWorkOrderFlowCoordinatorImpl): CreateWorkOrderFlowCoordinator

    @CreateWorkOrderScope
    @Binds
    fun bindsAttachmentDelegate(impl: AttachmentDelegateImpl): AttachmentDelegate

    @CreateWorkOrderScope
    @Binds
    fun bindsNetworkProvider(impl: NetworkProviderImpl): NetworkProvider

    /**
     * Being scoped, separate component instances each get their own paging repository, so two
     * components never share one repository object.
     */
    @CreateWorkOrderScope
    @Binds
    fun bindAssetPagingRepository(assetPagingRepository: AssetPagingRepository): IAssetPagingRepository
}
