/*
 * Builds the select-issue view model by joining the issue params, given at runtime, with
 * dependencies taken from the Dagger graph. A caller gets an instance through the nested assisted
 * factory by passing the params, then hands it to ViewModelProvider, which calls create when it
 * needs the view model.
 */
package com.dalnotec.features.assetfirst.selectissue.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.assetfirst.selectissue.model.SelectIssueParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SelectIssueViewModelFactory @AssistedInject constructor(
    @Assisted private val selectIssueParams: SelectIssueParams,
    private val scmUserAccess: ScmUserAccess,
    private val woRepository: IWorkOrderRepository,
    private val mobileDateProvider: MobileDateProvider,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(
            selectIssueParams: SelectIssueParams,
        ): SelectIssueViewModelFactory
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes the stored params and injected dependencies on in the order that the view model's
        // constructor takes them.
        return SelectIssueViewModel(
            selectIssueParams,
            scmUserAccess,
            woRepository,
            mobileDateProvider,
            resourceProvider,
            dispatcherProvider,
            exceptionsEmitter,
        ) as T
    }
}
