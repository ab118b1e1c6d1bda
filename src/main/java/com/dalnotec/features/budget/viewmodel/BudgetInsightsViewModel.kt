/*
 * Shows a work order's budget figures grouped by fiscal period (period, quarter or year) and lets
 * the user switch between these groupings. On creation the view model reads the date-format
 * feature flag, sets the filter title and options, and loads budgets for the period grouping from
 * the flow parameters. A filter choice goes through the progress dialog, budget lookup and
 * mapping, then a state update. All state changes go through the shared view-state delegate's
 * reduce, while one-off UI actions go out as events, and every coroutine uses the same exception
 * handler.
 */
package com.dalnotec.features.budget.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.features.budget.delegate.BudgetInsightsDelegate
import com.dalnotec.features.budget.delegate.BudgetInsightsDelegateImpl
import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper
import com.dalnotec.features.budget.model.BudgetSelectorItem
import com.dalnotec.features.budget.model.WorkOrderBudgetsUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Budget loading and mapping come from the delegated BudgetInsightsDelegate, and state and events
 * come from the view-state delegate. The initial state already selects PERIOD, which matches the
 * grouping the init block loads first.
 */
class BudgetInsightsViewModel(
    internal val params: BudgetInsightsFlowType,
    internal val isFlowContainerActivity: Boolean,
    scmWorkOrder: ScmWorkOrder,
    private val scmUserAccess: ScmUserAccess,
    @FlowContainerExceptionsObserver
    internal val flowContainerExceptionEmitter: FlowObserverEmitter<Throwable>,
    internal val exceptionsFlowEmitter: FlowObserverEmitter<Throwable>,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    workOrdersBudgetsUiMapper: WorkOrdersBudgetsUiMapper,
    workOrderBudgetMapper: WorkOrderBudgetMapper
) : ViewModel(),
    ViewStateDelegate<BudgetInsightsViewModel.ViewState, BudgetInsightsViewModel.Event> by ViewStateDelegateImpl(
        BudgetInsightsViewModel.ViewState(
            selectedItem = BudgetSelectorItem(
                FiscalPeriodType.PERIOD.ordinal,
                resourceProvider.getString(R.string.budget_insight__interval_type_period)
            )
        )
    ),
    BudgetInsightsDelegate by BudgetInsightsDelegateImpl(
        workOrdersBudgetsUiMapper = workOrdersBudgetsUiMapper,
        workOrderBudgetMapper = workOrderBudgetMapper,
        scmWorkOrder = scmWorkOrder
    ) {

    /**
     * Shared by every coroutine launched here, so a failure in loading or filtering reaches this
     * handler instead of going uncaught.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        BudgetInsightsViewModelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    init {
        viewModelScope.launch(exceptionHandler) {
            // Must finish before the budget mapping below, because the mapping reads
            // isDateFormatMobileEnabled from state.
            loadFeatures()
            updateFilterActionTitle(stateValue.selectedItem)
            // initFilter starts its own coroutine, so the filter options can reach state before or
            // after the budgets, since this block does not wait for them.
            initFilter()

            // The first load always uses the budget passed in the flow parameters with the PERIOD
            // grouping, with no lookup.
            val workOrderBudgets = getWorkOrderBudgetsUi(
                params.budget,
                FiscalPeriodType.PERIOD,
                stateValue.isDateFormatMobileEnabled,
                params
            )

            updateBudgets(workOrderBudgets)
        }
    }

    // region Init
    private suspend fun loadFeatures() {
        val isDateFormatMobileEnabled = withContext(dispatcherProvider.background()) {
            // The feature check runs on the background dispatcher, and only its boolean result
            // comes back to the caller's context.
            scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
        }

        reduce(BudgetInsightsViewModelLoadFeaturesClosure2(isDateFormatMobileEnabled))
    }

    private fun initFilter() {
        viewModelScope.launch(exceptionHandler) {
            // Each item's id is the ordinal of its FiscalPeriodType, which keeps ids distinct and
            // in enum order.
            val items = listOf(
                BudgetSelectorItem(
                    id = FiscalPeriodType.PERIOD.ordinal,
                    name = resourceProvider.getString(R.string.budget_insight__interval_type_period)
                ),
                BudgetSelectorItem(
                    id = FiscalPeriodType.QUARTER.ordinal,
                    name = resourceProvider.getString(R.string.budget_insight__interval_type_quarter)
                ),
                BudgetSelectorItem(
                    id = FiscalPeriodType.YEAR.ordinal,
                    name = resourceProvider.getString(R.string.budget_insight__interval_type_year)
                )
            )

            reduce(BudgetInsightsViewModelInitFilterClosure1x1(items))
        }
    }
    // endregion

    // region Filter
    fun onFilterSelected(selectedItem: SimpleItem) {
        // Items from other selectors are ignored without any state change or event.
        if (selectedItem !is BudgetSelectorItem) return

        viewModelScope.launch(exceptionHandler) {
            // Selecting the current item again does nothing, but the completion handler below
            // still sends HideProgressDialog.
            if (stateValue.selectedItem == selectedItem) return@launch

            // The title changes at once, before the data loads, so it shows the new choice while
            // loading runs.
            updateFilterActionTitle(selectedItem)

            sendEvent(Event.ShowProgressDialog(resourceProvider.getString(R.string.Loading)))

            val fiscalPeriodType = mapSimpleItemToPeriod(selectedItem)
            // The lookup for the chosen grouping runs off the main thread, and its result may be
            // null.
            val currentBudget = withContext(
                dispatcherProvider.background(),
                BudgetInsightsViewModelOnFilterSelectedWorkOrdersBudgetsUiClosure1x1(
                    this@BudgetInsightsViewModel,
                    fiscalPeriodType
                )
            )

            // A missing budget leaves an empty budget list
            val workOrderBudgets = currentBudget?.let { budget ->
                getWorkOrderBudgetsUi(
                    budget,
                    fiscalPeriodType,
                    stateValue.isDateFormatMobileEnabled,
                    params
                )
            } ?: emptyList()

            updateBudgets(workOrderBudgets)
            // The selection is stored only after the budgets are in state. Until then
            // stateValue.selectedItem still holds the previous choice, so a repeat tap during
            // loading passes the equality check above.
            updateSelectedItem(selectedItem)
        }.invokeOnCompletion {
            // invokeOnCompletion runs on every ending of the job, whether normal, early return or
            // exception, so the progress dialog is always asked to close.
            viewModelScope.sendEvent(Event.HideProgressDialog)
        }
    }

    // Falls back to PERIOD when no period type matches the item name
    private fun mapSimpleItemToPeriod(item: BudgetSelectorItem): FiscalPeriodType {
        // The match compares each enum entry's periodType with the item's display name, not with
        // its id.
        return FiscalPeriodType.values().firstOrNull { it.periodType == item.name }
            ?: FiscalPeriodType.PERIOD
    }

    fun openFilterActionClicked() {
        // The current selection is passed as a single-element list so the picker opens on it.
        // Before initFilter has run, filterItems may still be empty.
        val wheelPickerParams = SimpleSelectorParams(
            title = resourceProvider.getString(R.string.budget_insight__budget_filter_title),
            itemList = stateValue.filterItems,
            selectedItemList = listOf(stateValue.selectedItem)
        )

        viewModelScope.sendEvent(Event.NavigateToWheelPicker(wheelPickerParams))
    }

    private suspend fun updateFilterActionTitle(budgetSelectorItem: BudgetSelectorItem) {
        // The chosen item's name is inserted into the budget-level format string to build the
        // button title.
        val actionTitle = resourceProvider.getString(
            R.string.budget_insight__budget_level,
            budgetSelectorItem.name
        )

        reduce(BudgetInsightsViewModelUpdateFilterActionTitleClosure2(actionTitle))
    }

    private suspend fun updateBudgets(budgets: List<WorkOrderBudgetsUi>) {
        // Replaces the whole budget list in state, and an empty list clears it.
        reduce(BudgetInsightsViewModelUpdateBudgetsClosure2(budgets))
    }

    private suspend fun updateSelectedItem(selectedItem: BudgetSelectorItem) {
        reduce(BudgetInsightsViewModelUpdateSelectedItemClosure2(selectedItem))
    }
    // endregion

    // region State
    data class ViewState(
        val isProgressVisible: Boolean = false,
        val filterActionTitle: String = "",
        val workOrdersBudgetsUi: List<WorkOrderBudgetsUi> = emptyList(),
        val selectedItem: BudgetSelectorItem,
        val filterItems: List<BudgetSelectorItem> = emptyList(),
        val isDateFormatMobileEnabled: Boolean = false
    )
    // endregion

    // region Event
    sealed interface Event {
        /**
         * Carries the picker setup, and the screen reports the user's choice back through
         * onFilterSelected.
         */
        data class NavigateToWheelPicker(val params: SimpleSelectorParams) : Event

        /**
         * Always sent before HideProgressDialog for the same filter change, with a localized
         * loading message.
         */
        data class ShowProgressDialog(val progressMessage: String) : Event

        data object HideProgressDialog : Event
    }
    // endregion
}
