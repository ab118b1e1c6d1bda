/*
 * Creates ProposalListViewModel instances through a ViewModelProvider.Factory. Its two per-screen
 * values, the flow-container flag and an optional location id, come from the assisted factory,
 * while Dagger supplies the repositories, user access, resources and both exception emitters.
 * Callers first get this factory from Factory.create, then hand it to a ViewModelProvider, which
 * calls create.
 */
package com.dalnotec.features.proposal.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ProposalListViewModelFactory @AssistedInject constructor(
    @Assisted private val insideFlowContainerActivity: Boolean,
    @Assisted private val locationId: Int?,
    private val scmUserAccess: ScmUserAccess,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val proposalRepo: ProposalRepository,
    private val filterRepo: FilterRepo,
    private val workOrderRepo: IWorkOrderRepository,
    private val resources: ResourceProvider,
    @FlowContainerExceptionsObserver
    private val containerExceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so this order must match the parameter order of the
        // ProposalListViewModel constructor.
        return ProposalListViewModel(
            insideFlowContainerActivity,
            locationId,
            scmAuthorizedUser,
            scmUserAccess,
            proposalRepo,
            workOrderRepo,
            filterRepo,
            resources,
            containerExceptionsEmitter,
            exceptionsEmitter
        ) as T
    }

    @AssistedFactory
    interface Factory {
        /**
         * Dagger generates this; callers pass the two per-screen values and get back a factory
         * with the injected dependencies already filled in.
         */
        fun create(insideFlowContainerActivity: Boolean, locationId: Int?): ProposalListViewModelFactory
    }
}
