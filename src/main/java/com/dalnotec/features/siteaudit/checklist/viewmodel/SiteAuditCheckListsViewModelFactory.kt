/*
 * Builds the check-lists view model from screen params given at runtime plus injected services.
 * The fragment receives the nested Factory, calls create with its params to get this class, and
 * this class can then be handed to ViewModelProvider to make the view model.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.siteaudit.checklist.model.AuditAreaUiMapper
import com.dalnotec.features.siteaudit.checklist.model.CheckListScreenParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The screen params come from the fragment; everything else from the site audit component.
 */
class SiteAuditCheckListsViewModelFactory @AssistedInject constructor(
    @Assisted private val checkListScreenParams: CheckListScreenParams,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val siteAuditInteractor: ScmSiteAudit,
    private val auditAreaUiMapper: AuditAreaUiMapper,
) : ViewModelProvider.Factory {

    /**
     * Dagger implements this interface. Each create call pairs the given params with the injected
     * dependencies and returns a new factory.
     */
    @AssistedFactory
    interface Factory {
        fun create(checkListScreenParams: CheckListScreenParams): SiteAuditCheckListsViewModelFactory
    }

    /**
     * modelClass is not consulted. Each call builds a new SiteAuditCheckListsViewModel from the
     * stored params and services and casts it to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SiteAuditCheckListsViewModel(
            checkListScreenParams,
            resourceProvider,
            exceptionsEmitter,
            dispatcherProvider,
            siteAuditInteractor,
            auditAreaUiMapper
        ) as T
    }
}
