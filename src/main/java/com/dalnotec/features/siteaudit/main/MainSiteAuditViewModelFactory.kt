/*
 * Builds the view model for the main site audit screen from dependencies supplied by injection.
 * The factory holds the resource, location, user, audit and dispatcher collaborators, three
 * audit-to-UI mappers and an exception emitter. It passes them unchanged to every view model it
 * creates, so all instances from one factory share them.
 */
package com.dalnotec.features.siteaudit.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.siteaudit.main.mapper.CompletedAuditUiMapper
import com.dalnotec.features.siteaudit.main.mapper.LocalAuditUiMapper
import com.dalnotec.features.siteaudit.main.mapper.OpenedAuditUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import javax.inject.Inject

class MainSiteAuditViewModelFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val selectLocationFlow: FlowObserver<Int>,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val scmUserAccess: ScmUserAccess,
    private val scmLocations: ScmLocations,
    private val siteAuditInteractor: ScmSiteAudit,
    private val openedAuditUiMapper: OpenedAuditUiMapper,
    private val completedAuditUiMapper: CompletedAuditUiMapper,
    private val localAuditUiMapper: LocalAuditUiMapper,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds MainSiteAuditViewModel. Because the cast is unchecked,
     * a request for another class is not rejected here and fails only where the caller uses the
     * result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, so they must follow the view model's constructor order. For
        // the mappers that order is opened, local, completed, which is not the order this class
        // declares them in.
        return MainSiteAuditViewModel(
            resourceProvider,
            selectLocationFlow,
            scmAuthorizedUser,
            scmUserAccess,
            scmLocations,
            siteAuditInteractor,
            openedAuditUiMapper,
            localAuditUiMapper,
            completedAuditUiMapper,
            exceptionsEmitter,
            dispatcherProvider
        ) as T
    }
}
