/*
 * Tells Dagger how to build the list and grid adapters for the presentation, audit, site-planning
 * and shared UI screens, plus one inventory repository. No method here is scoped, so Dagger calls
 * the matching method again for every injection point, and each screen gets its own adapter
 * instead of a shared one. Most adapters are built with no arguments. Three receive the Context
 * the module was constructed with, and one takes a WeatherRepository from the rest of the graph.
 */
package com.dalnotec.application.di

import android.content.Context

import com.dalnotec.presentation.adapters.FilterListAdapter
import com.dalnotec.presentation.adapters.assets.AssetBrandAdapter
import com.dalnotec.presentation.adapters.assets.AssetListAdapter
import com.dalnotec.presentation.adapters.assets.AssetTypeAdapter
import com.dalnotec.presentation.adapters.audit.AuditCheckItemListAllAdapter
import com.dalnotec.presentation.adapters.audit.AuditCheckListAllAdapter
import com.dalnotec.presentation.adapters.audit.AuditListAdapter
import com.dalnotec.presentation.adapters.audit.AuditTemplateTypeListAdapter
import com.dalnotec.presentation.adapters.feedback.FeedbackProviderListAdapter
import com.dalnotec.presentation.adapters.feedback.FeedbackReviewListAdapter
import com.dalnotec.presentation.adapters.inventory.PartsListAdapter
import com.dalnotec.presentation.adapters.notifications.NotificationListAdapter
import com.dalnotec.presentation.adapters.notifications.NotificationSettingAdapter
import com.dalnotec.presentation.adapters.proposals.ProposalFilterListAdapter
import com.dalnotec.presentation.adapters.proposals.ProposalListAdapter
import com.dalnotec.presentation.adapters.proposals.ProposalReasonListAdapter
import com.dalnotec.presentation.adapters.workorders.TechniciansListAdapter
import com.dalnotec.presentation.adapters.workorders.WorkOrderFilterListAdapter
import com.dalnotec.scsdk.data.datastore.inventory.InventoryRepo
import com.dalnotec.scui.adapters.SCUIAttachmentBaseGridAdapter
import com.dalnotec.scui.adapters.SCUIStoreListAdapter
import com.dalnotec.siteplanning.view.adapter.AuditAreaListAdapter
import com.dalnotec.siteplanning.view.adapter.AuditCheckItemListAdapter
import com.dalnotec.siteplanning.view.adapter.AuditChecklistAdapter
import com.dalnotec.siteplanning.view.adapter.AuditStatisticListAdapter
import com.dalnotec.weather.repository.WeatherRepository

import dagger.Module
import dagger.Provides

/**
 * The Context is supplied once, when the module is created for the component, and is passed
 * unchanged to every adapter that needs it. The module keeps no other state.
 */
@Module
class AppAdaptersModule(private val context: Context) {

    /**
     * Dagger resolves WeatherRepository from another binding in the component. If no such binding
     * exists, component generation fails at compile time rather than at run time.
     */
    @Provides
    fun provideWorkOrderFilterListAdapter(weatherRepository: WeatherRepository) = WorkOrderFilterListAdapter(weatherRepository)

    @Provides
    fun provideProposalFilterListAdapter() = ProposalFilterListAdapter()

    @Provides
    fun provideFilterListAdapter() = FilterListAdapter()

    @Provides
    fun provideProposalReasonListAdapter() = ProposalReasonListAdapter()

    /**
     * The binding is keyed by the SCUIAttachmentBaseGridAdapter type itself, so consumers must
     * inject that exact class. No interface or supertype binding is declared for it here.
     */
    @Provides
    fun provideAttachmentBaseGridAdapter() = SCUIAttachmentBaseGridAdapter()

    @Provides
    fun provideAssetListAdapter() = AssetListAdapter()

    @Provides
    fun provideAssetTypeAdapter() = AssetTypeAdapter()

    @Provides
    fun provideAssetBrandAdapter() = AssetBrandAdapter(context)

    @Provides
    fun provideProposalListAdapter() = ProposalListAdapter()

    @Provides
    fun provideAuditListAdapter() = AuditListAdapter()

    @Provides
    fun provideAuditTemplateTypeListAdapter() = AuditTemplateTypeListAdapter()

    /**
     * Only the return type AuditAreaListAdapter identifies this binding, so the method's name has
     * no effect on injection.
     */
    @Provides
    fun provideAuditAreaListAdapterr() = AuditAreaListAdapter(context)

    @Provides
    fun provideAuditChecklistAdapter() = AuditChecklistAdapter()

    @Provides
    fun provideAuditCheckItemListAdapter() = AuditCheckItemListAdapter(context)

    @Provides
    fun provideAuditStatisticListAdapter() = AuditStatisticListAdapter()

    @Provides
    fun provideAuditCheckItemListAllAdapter() = AuditCheckItemListAllAdapter()

    @Provides
    fun provideAuditCheckListAllAdapter() = AuditCheckListAllAdapter()

    @Provides
    fun provideFeedbackProviderListAdapter() = FeedbackProviderListAdapter()

    @Provides
    fun provideFeedbackReviewListAdapter() = FeedbackReviewListAdapter()

    @Provides
    fun provideNotificationListAdapter() = NotificationListAdapter()

    @Provides
    fun provideNotificationSettingAdapter() = NotificationSettingAdapter()

    @Provides
    fun provideSCUIStoreListAdapter() = SCUIStoreListAdapter()

    @Provides
    fun providePartsListAdapter() = PartsListAdapter()

    /**
     * This is a repository, but it is bound like the adapters. It is unscoped, so every consumer
     * that injects InventoryRepo gets a fresh instance from the no-argument constructor.
     */
    @Provides
    fun provideInventoryRepo() = InventoryRepo()

    @Provides
    fun provideTechniciansListAdapter() = TechniciansListAdapter()

}
