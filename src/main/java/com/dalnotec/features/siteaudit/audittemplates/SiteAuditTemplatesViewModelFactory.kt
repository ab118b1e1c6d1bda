/*
 * Builds the audit templates view model. Dagger creates this factory through the nested assisted
 * Factory, and ViewModelProvider then calls create on it.
 */
package com.dalnotec.features.siteaudit.audittemplates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.siteaudit.audittemplates.model.SiteAuditTemplatesParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The params come from the fragment's arguments; everything else from the site audit component.
 */
class SiteAuditTemplatesViewModelFactory @AssistedInject constructor(
    @Assisted private val params: SiteAuditTemplatesParams,
    private val siteAuditInteractor: ScmSiteAudit,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(params: SiteAuditTemplatesParams): SiteAuditTemplatesViewModelFactory
    }

    /**
     * modelClass is never consulted: each call builds a new SiteAuditTemplatesViewModel from the
     * held values. Because T is erased, the cast is not checked here, so ask this factory only for
     * that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SiteAuditTemplatesViewModel(params, siteAuditInteractor, exceptionsEmitter, dispatcherProvider) as T
    }
}
