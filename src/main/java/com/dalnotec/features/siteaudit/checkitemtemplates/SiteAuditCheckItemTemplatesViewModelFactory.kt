/*
 * Creates SiteAuditCheckItemTemplatesViewModel for a ViewModelProvider. It combines two per-screen
 * values, given through the assisted Factory, with four dependencies that Dagger injects. A caller
 * gets an instance from Factory.create(templateId, checkListId) and hands it to the ViewModel
 * store. The store calls create(modelClass) only when it holds no matching view model yet.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The checklist template and checklist come from the fragment's arguments; everything else from
 * the site audit component.
 */
class SiteAuditCheckItemTemplatesViewModelFactory @AssistedInject constructor(
    @Assisted private val checkListTemplateId: Int,
    @Assisted private val checkListId: String,
    private val siteAuditInteractor: ScmSiteAudit,
    private val auditCheckItemTemplateUiMapper: AuditCheckItemTemplateUiMapper,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModelProvider.Factory {

    /**
     * Dagger supplies the implementation; its create passes the two values into the assisted
     * constructor parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(checkListTemplateId: Int, checkListId: String): SiteAuditCheckItemTemplatesViewModelFactory
    }

    /**
     * modelClass is never looked at, and the result is always a
     * SiteAuditCheckItemTemplatesViewModel cast to T. This factory therefore fits only a request
     * for that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SiteAuditCheckItemTemplatesViewModel(
            checkListTemplateId,
            checkListId,
            siteAuditInteractor,
            auditCheckItemTemplateUiMapper,
            exceptionsEmitter,
            dispatcherProvider
        ) as T
    }
}
