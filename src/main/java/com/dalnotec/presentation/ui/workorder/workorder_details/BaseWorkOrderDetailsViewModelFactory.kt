/*
 * Builds the work order details view model through Dagger assisted injection, where the work order
 * is supplied at runtime and every other dependency comes from the graph. A caller injects the
 * nested Factory and calls its create with a work order to get this provider factory. It then
 * hands the factory to a ViewModelProvider, which calls create(modelClass) only when it has no
 * cached instance. Each call to create passes the same held dependencies to a new view model, so
 * instances built by one factory share those dependencies.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.commonfeatures.common.ExceptionMapper
import com.dalnotec.domain.interactor.asset.GetAssetByIdUseCase
import com.dalnotec.domain.interactor.asset.UpdateAssetOnWorkOrderUseCase
import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository
import com.dalnotec.scmsdk.api.features.proposal.ScmProposal
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.StatusRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class BaseWorkOrderDetailsViewModelFactory @AssistedInject constructor(
    @Assisted val workOrder: WorkOrder,
    private val getAssetByIdUseCase: GetAssetByIdUseCase,
    val workOrderRepository: IWorkOrderRepository,
    val statusRepo: StatusRepo,
    val priorityRepo: PriorityRepo,
    val categoryRepo: CategoryRepo,
    val userInfoRepo: UserInfoRepo,
    val workOrderRepo: WorkOrderRepo,
    val proposalRepo: ProposalRepository,
    private val updateAssetOnWorkOrderUseCase: UpdateAssetOnWorkOrderUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val assetRepository: AssetsRepository,
    private val proposalInteractor: ScmProposal,
    private val feedbackRepository: IFeedbackRepository,
    private val resources: ResourceProvider,
    private val scmWorkOrder: ScmWorkOrder,
    private val noteUiMapper: NoteUiMapper,
    private val exceptionMapper: ExceptionMapper,
    private val workOrdersBudgetsUiMapper: WorkOrdersBudgetsUiMapper,
    private val workOrderBudgetMapper: WorkOrderBudgetMapper
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because modelClass is ignored and a BaseWorkOrderDetailsViewModel is
     * always built. Callers must request that class, or the mismatch surfaces as a
     * ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Named arguments keep each dependency matched to its parameter even though several share
        // similar repository types.
        return BaseWorkOrderDetailsViewModel(
            workOrder = workOrder,
            getAssetByIdUseCase = getAssetByIdUseCase,
            workOrderRepository = workOrderRepository,
            statusRepo = statusRepo,
            priorityRepo = priorityRepo,
            categoryRepo = categoryRepo,
            userInfoRepo = userInfoRepo,
            workOrderRepo = workOrderRepo,
            proposalRepo = proposalRepo,
            updateAssetOnWorkOrderUseCase = updateAssetOnWorkOrderUseCase,
            dispatcherProvider = dispatcherProvider,
            assetRepository = assetRepository,
            proposalInteractor = proposalInteractor,
            feedbackRepository = feedbackRepository,
            resources = resources,
            scmWorkOrder = scmWorkOrder,
            noteUiMapper = noteUiMapper,
            exceptionMapper = exceptionMapper,
            workOrdersBudgetsUiMapper = workOrdersBudgetsUiMapper,
            workOrderBudgetMapper = workOrderBudgetMapper,
        ) as T
    }

    /**
     * Dagger generates the implementation of this interface, which supplies the injected
     * dependencies alongside the given work order.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Each call returns a new factory bound to the given work order.
         */
        fun create(workOrder: WorkOrder): BaseWorkOrderDetailsViewModelFactory
    }
}
