/*
 * Builds BudgetInsightsViewModel instances by combining two per-screen values, the flow type and
 * whether the host is a flow container activity, with dependencies injected by Dagger. Dagger's
 * assisted injection generates the Factory implementation. Callers get a
 * BudgetInsightsViewModelFactory through Factory.create and pass it to a ViewModelProvider, which
 * calls create(modelClass) when it needs a new view model.
 */
package com.dalnotec.features.budget.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * These identifiers pair each assisted constructor parameter with the matching Factory.create
 * parameter, so the same tag must appear on both sides.
 */
private const val ASSISTED_TAG = "BudgetInsightsViewModelFactory.ASSISTED_TAG"
private const val IS_FLOW_CONTAINER = "BudgetInsightsViewModelFactory.IS_FLOW_CONTAINER"

/**
 * Both Throwable emitters share a type, so only the FlowContainerExceptionsObserver qualifier
 * tells them apart. The qualified one becomes flowContainerExceptionEmitter and the unqualified
 * one exceptionsFlowEmitter.
 */
class BudgetInsightsViewModelFactory @AssistedInject constructor(
    @Assisted(ASSISTED_TAG) private val params: BudgetInsightsFlowType,
    @Assisted(IS_FLOW_CONTAINER) private val isFlowContainerActivity: Boolean,
    private val scmWorkOrder: ScmWorkOrder,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val exceptionsFlowEmitter: FlowObserverEmitter<Throwable>,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val workOrdersBudgetsUiMapper: WorkOrdersBudgetsUiMapper,
    private val workOrderBudgetMapper: WorkOrderBudgetMapper,
    private val scmUserAccess: ScmUserAccess
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory{
        fun create(
            @Assisted(ASSISTED_TAG) params: BudgetInsightsFlowType,
            @Assisted(IS_FLOW_CONTAINER) isFlowContainerActivity: Boolean
        ): BudgetInsightsViewModelFactory
    }

    /**
     * modelClass is never checked, so every call builds a BudgetInsightsViewModel and the
     * unchecked cast assumes that is the class requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BudgetInsightsViewModel(
        params = params,
        isFlowContainerActivity = isFlowContainerActivity,
        scmWorkOrder = scmWorkOrder,
        scmUserAccess = scmUserAccess,
        flowContainerExceptionEmitter = exceptionsEmitter,
        exceptionsFlowEmitter = exceptionsFlowEmitter,
        resourceProvider = resourceProvider,
        dispatcherProvider = dispatcherProvider,
        workOrdersBudgetsUiMapper = workOrdersBudgetsUiMapper,
        workOrderBudgetMapper = workOrderBudgetMapper
    ) as T
}
