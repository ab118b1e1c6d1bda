/*
 * Maps repository interfaces from the SDK and domain layers, plus the note screen's
 * AttachmentDelegate, to their implementations. Nearly every method returns its injected
 * implementation unchanged, so Dagger constructs the class and the interface binding decides the
 * scope. Where @Singleton is set, only the interface result is cached. Injecting the concrete
 * class directly gives a separate instance unless that class carries its own scope.
 */
package com.dalnotec.application.di.module

import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegateImpl
import com.dalnotec.scsdk.data.datastore.AssetTypesRepository
import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo
import com.dalnotec.scsdk.data.datastore.TaskListRepo
import com.dalnotec.scsdk.data.datastore.asset.AssetRepository
import com.dalnotec.scsdk.data.datastore.assetattachments.AssetAttachmentsRepo
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo
import com.dalnotec.scsdk.data.datastore.inventory.InventoryRepositoryImpl
import com.dalnotec.scsdk.data.datastore.issuelist.IssueListRepositoryImpl
import com.dalnotec.scsdk.data.datastore.weather.WeatherRepositoryImpl
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo
import com.dalnotec.scsdk.domain.repository.IAssetRepository
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import com.dalnotec.scsdk.domain.repository.ITaskListRepo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.InventoryRepository
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.scsdk.domain.repository.WeatherRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppRepositoryModule {

    @Singleton
    @Provides
    fun provideAttachmentRepo(impl: AttachmentRepo): IAttachmentRepo = impl

    /**
     * Unscoped, unlike its neighbours: each IAuditRepo request gets whatever Dagger produces for
     * AuditRepo, which is a new object unless AuditRepo itself is scoped.
     */
    @Provides
    fun provideAuditRepo(impl: AuditRepo): IAuditRepo = impl

    @Provides
    fun provideNotificationTokenRepo(): NotificationTokenRepo =
        NotificationTokenRepo

    @Singleton
    @Provides
    fun provideAssetValidationRulesRepo(impl: AssetValidationRulesRepo): IAssetValidationRulesRepo = impl

    @Singleton
    @Provides
    fun provideTaskListRepo(impl: TaskListRepo): ITaskListRepo = impl

    @Singleton
    @Provides
    fun provideAssetTypesRepo(impl: AssetTypesRepository): IAssetTypesRepository = impl

    @Singleton
    @Provides
    fun provideAssetRepository(impl: AssetRepository): IAssetRepository = impl

    @Singleton
    @Provides
    fun provideAssetAttachmentsRepository(impl: AssetAttachmentsRepo): IAssetAttachmentsRepo = impl

    @Singleton
    @Provides
    fun provideIssueListRepository(impl: IssueListRepositoryImpl): IssueListRepository = impl

    @Singleton
    @Provides
    fun provideWorkOrderRepository(impl: WorkOrderRepository): IWorkOrderRepository = impl

    @Singleton
    @Provides
    fun provideWeatherRepository(impl: WeatherRepositoryImpl): WeatherRepository = impl

    /**
     * A presentation-layer delegate bound here as a singleton, so every class that injects
     * AttachmentDelegate shares one AttachmentDelegateImpl.
     */
    @Singleton
    @Provides
    fun provideAttachmentProvider(impl: AttachmentDelegateImpl): AttachmentDelegate = impl

    /**
     * Same pass-through pattern as above; InventoryRepositoryImpl must be constructible by Dagger,
     * since no provider builds it here.
     */
    @Singleton
    @Provides
    fun provideInventoryRepository(impl: InventoryRepositoryImpl): InventoryRepository = impl
}
