/*
 * Builds the check items view model. Dagger creates this factory through the nested assisted
 * Factory, holding six injected values, and ViewModelProvider calls create to get the view model.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemScreenParams
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The screen params come from the fragment; everything else from the site audit component.
 */
class SiteAuditCheckItemsViewModelFactory @AssistedInject constructor(
    @Assisted private val screenParams: CheckItemScreenParams,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val scmUserAccessInteractor: ScmUserAccess,
    private val siteAuditInteractor: ScmSiteAudit,
    private val checkItemUiMapper: CheckItemUiMapper,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        /**
         * Only screenParams is chosen at runtime; Dagger resolves the rest when this is called.
         */
        fun create(screenParams: CheckItemScreenParams): SiteAuditCheckItemsViewModelFactory
    }

    /**
     * Ignores modelClass and returns a new SiteAuditCheckItemsViewModel per call. Arguments go in
     * the positional order of the view model constructor, and the unchecked cast means a request
     * for another class fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SiteAuditCheckItemsViewModel(
            screenParams,
            resourceProvider,
            exceptionsEmitter,
            dispatcherProvider,
            scmUserAccessInteractor,
            siteAuditInteractor,
            checkItemUiMapper
        ) as T
    }
}
