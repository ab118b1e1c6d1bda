/*
 * Builds SiteAuditCheckItemDetailsViewModel instances for Android's ViewModelProvider by combining
 * one runtime value, the CheckItemDetailsScreenParams, with mappers, providers, event flows and
 * SDK interfaces that Dagger injects. The nested Factory is a Dagger assisted factory. A caller
 * passes the screen params to Factory.create, gets this provider factory back, and hands it to a
 * ViewModelProvider. The provider then calls create when it has no stored view model. Each
 * injected dependency is forwarded unchanged, by name, to the view model constructor.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.features.createworkorder.model.WorkOrderAction
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUiMapper
import com.dalnotec.features.siteaudit.checkitemdetails.model.CheckItemDetailsScreenParams
import com.dalnotec.features.siteaudit.checkitemdetails.model.ServiceRequestInfoMapper
import com.dalnotec.features.siteaudit.checkitemdetails.model.WorkOrderTemplateMapper
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUiMapper
import com.dalnotec.features.siteaudit.statisticitems.model.RatingValueModeMapper
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemsUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SiteAuditCheckItemDetailsViewModelFactory @AssistedInject constructor(
    @Assisted val params: CheckItemDetailsScreenParams,
    private val resourceProvider: ResourceProvider,
    private val statisticItemsUiMapper: StatisticItemsUiMapper,
    private val ratingValueModeMapper: RatingValueModeMapper,
    private val attachmentsUiMapper: AttachmentUiMapper,
    private val workOrderTemplateMapper: WorkOrderTemplateMapper,
    private val serviceRequestInfoMapper: ServiceRequestInfoMapper,
    private val checkItemUiMapper: CheckItemUiMapper,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val createWorkOrderFlow: FlowObserver<WorkOrderAction>,
    private val dispatcherProvider: DispatcherProvider,
    private val mediaStoreProvider: MediaStoreProvider,
    private val siteAuditInteractor: ScmSiteAudit,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val workOrderRepository: IWorkOrderRepository,
    private val scmUserAccess: ScmUserAccess,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read: whatever class is requested, this always constructs a
     * SiteAuditCheckItemDetailsViewModel and casts it to T. Callers must therefore request only
     * that view model class through this factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Type erasure means the compiler cannot check the cast to the generic T, so the resulting
        // warning is suppressed here.
        @Suppress("UNCHECKED_CAST")
        return SiteAuditCheckItemDetailsViewModel(
            params = params,
            resourceProvider = resourceProvider,
            statisticItemsUiMapper = statisticItemsUiMapper,
            ratingValueModeMapper = ratingValueModeMapper,
            attachmentsUiMapper = attachmentsUiMapper,
            workOrderTemplateMapper = workOrderTemplateMapper,
            serviceRequestInfoMapper = serviceRequestInfoMapper,
            checkItemUiMapper = checkItemUiMapper,
            exceptionsEmitter = exceptionsEmitter,
            createWorkOrderFlow = createWorkOrderFlow,
            dispatcherProvider = dispatcherProvider,
            mediaStoreProvider = mediaStoreProvider,
            siteAuditInteractor = siteAuditInteractor,
            scmAuthorizedUser = scmAuthorizedUser,
            workOrderRepository = workOrderRepository,
            scmUserAccess = scmUserAccess,

        ) as T
    }

    /**
     * Dagger generates the implementation of this interface, so callers can create the factory
     * with a params value that is known only at runtime.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Each call returns a new factory that wraps the given params.
         */
        fun create(params: CheckItemDetailsScreenParams): SiteAuditCheckItemDetailsViewModelFactory
    }
}
