/*
 * Builds ProposalDetailsViewModel instances through Dagger assisted injection. The caller supplies
 * insideFlowContainerActivity and the Proposal through the nested Factory, and Dagger supplies
 * every other dependency from the graph. The resulting object serves as a ViewModelProvider
 * factory, whose create call passes all fourteen stored values by name into the view model's
 * constructor.
 */
package com.dalnotec.features.proposal.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ProposalDetailsViewModelFactory @AssistedInject constructor(
    @Assisted private val insideFlowContainerActivity: Boolean,
    @Assisted private val proposal: Proposal,
    private val scmUserAccess: ScmUserAccess,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val proposalRepo: ProposalRepository,
    private val workOrderRepo: IWorkOrderRepository,
    private val resources: ResourceProvider,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val containerExceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val scmWorkOrder: ScmWorkOrder,
    private val workOrdersBudgetsUiMapper: WorkOrdersBudgetsUiMapper,
    private val workOrderBudgetMapper: WorkOrderBudgetMapper
) : ViewModelProvider.Factory {
    /**
     * Dagger generates the implementation of this interface, so inject it and call create rather
     * than constructing the factory directly.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            insideFlowContainerActivity: Boolean,
            proposal: Proposal
        ): ProposalDetailsViewModelFactory
    }

    /**
     * modelClass is never read, so every request yields a new ProposalDetailsViewModel. The cast
     * to T is unchecked because of erasure, so a mismatched T would only fail where the caller
     * uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProposalDetailsViewModel(
            insideFlowContainerActivity = insideFlowContainerActivity,
            proposal = proposal,
            scmAuthorizedUser = scmAuthorizedUser,
            scmUserAccess = scmUserAccess,
            proposalRepo = proposalRepo,
            workOrderRepo = workOrderRepo,
            resources = resources,
            phoneNumberFormatter = phoneNumberFormatter,
            containerExceptionsEmitter = containerExceptionsEmitter,
            exceptionsEmitter = exceptionsEmitter,
            dispatcherProvider = dispatcherProvider,
            scmWorkOrder = scmWorkOrder,
            workOrdersBudgetsUiMapper = workOrdersBudgetsUiMapper,
            workOrderBudgetMapper = workOrderBudgetMapper
        ) as T
    }
}
