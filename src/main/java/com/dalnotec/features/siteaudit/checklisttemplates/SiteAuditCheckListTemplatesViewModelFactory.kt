/*
 * Builds the checklist-templates view model, taking four per-screen values at runtime through
 * Dagger assisted injection and the remaining dependencies from the graph. Callers obtain the
 * nested Factory and call its create with those four values. That returns this provider factory,
 * which ViewModelProvider then calls to construct the view model.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.siteaudit.checklisttemplates.model.AuditCheckListTemplateUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * templateId is also an assisted Int, so Dagger needs this identifier to tell the two apart; both
 * the constructor and Factory.create must carry the same one.
 */
private const val ARGS_MIN_SORT_ORDER_VALUE = "ARGS_MIN_SORT_ORDER_VALUE"

@Suppress("UNCHECKED_CAST")
class SiteAuditCheckListTemplatesViewModelFactory @AssistedInject constructor(
    @Assisted val auditInfoId: Long,
    @Assisted val templateId: Int,
    @Assisted val areaId: String,
    @Assisted(ARGS_MIN_SORT_ORDER_VALUE) private val minSortOrderValue: Int,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val siteAuditInteractor: ScmSiteAudit,
    private val auditCheckListTemplateUiMapper: AuditCheckListTemplateUiMapper,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(
            auditInfoId: Long,
            templateId: Int,
            areaId: String,
            @Assisted(ARGS_MIN_SORT_ORDER_VALUE) minSortOrderValue: Int,
        ): SiteAuditCheckListTemplatesViewModelFactory
    }

    /**
     * modelClass is never inspected, so the same view model type is built for any requested class;
     * the cast back to T is why the class suppresses the unchecked warning.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SiteAuditCheckListTemplatesViewModel(
            auditInfoId,
            templateId,
            areaId,
            minSortOrderValue,
            exceptionsEmitter,
            dispatcherProvider,
            siteAuditInteractor,
            auditCheckListTemplateUiMapper
        ) as T
}
