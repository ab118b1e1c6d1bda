/*
 * Builds IssueSelectorViewModel instances for ViewModelProvider. It combines one runtime value,
 * the IssueSelectorParams, with repositories, mappers, interactors and providers that Dagger
 * injects. Callers get this factory through the nested Factory interface by passing the params.
 * They then hand it to a ViewModelProvider, which calls create. Each dependency is forwarded
 * unchanged to the view model constructor.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.data.IProviderRepository
import com.dalnotec.features.siteaudit.checkitemdetails.model.WorkOrderTemplateMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.data.mappers.DashboardsMapper
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class IssueSelectorViewModelFactory @AssistedInject constructor(
    @Assisted("params") private val issueSelectorParams: IssueSelectorParams,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val auditRepository: IAuditRepo,
    private val issueRepository: IssueListRepository,
    private val workOrderRepository: IWorkOrderRepository,
    private val providerRepository: IProviderRepository,
    private val siteAuditInteractor: ScmSiteAudit,
    private val workOrderTemplateMapper: WorkOrderTemplateMapper,
    private val scUserAccess: ScmUserAccess,
    private val scAuthorizedUser: ScmAuthorizedUser,
    private val locationsInteractor: ScmLocations,
    private val locationNoteUiMapper: LocationNoteUiMapper,
    private val createWoRequestMapper: CreateWoRequestMapper,
    private val dashboardsMapper: DashboardsMapper,
    ) : ViewModelProvider.Factory {

    /**
     * Dagger generates the implementation of this interface and supplies every non-assisted
     * constructor argument itself.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("params")
            issueSelectorParams: IssueSelectorParams
        ): IssueSelectorViewModelFactory
    }

    /**
     * modelClass is not consulted. Every call builds a new IssueSelectorViewModel, and the cast to
     * T is unchecked because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments follow the view model constructor's parameter order, which differs from this
        // class's order: siteAuditInteractor comes after scAuthorizedUser here. Keep the positions
        // in step whenever either signature changes.
        return IssueSelectorViewModel(
            issueSelectorParams,
            exceptionsEmitter,
            dispatcherProvider,
            resourceProvider,
            auditRepository,
            issueRepository,
            workOrderRepository,
            providerRepository,
            workOrderTemplateMapper,
            scUserAccess,
            scAuthorizedUser,
            siteAuditInteractor,
            locationsInteractor,
            locationNoteUiMapper,
            createWoRequestMapper,
            dashboardsMapper,
        ) as T
    }
}
