package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegateImpl
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueRequestCode
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import javax.inject.Inject
import kotlinx.coroutines.launch

class IssueSelectorViewModel @Inject constructor(
    private val issueSelectorParams: IssueSelectorParams,
    private val createWoRequestMapper: CreateWoRequestMapper,
    viewStateDelegate: ViewStateDelegateImpl<ViewState, Event>,
    issueSelectionDelegate: IssueSelectionDelegateImpl
) : ViewModel(),
    ViewStateDelegate<IssueSelectorViewModel.ViewState, IssueSelectorViewModel.Event> by viewStateDelegate,
    IssueSelectionDelegate by issueSelectionDelegate {

    companion object

    // ==================== //
    // Events //

    sealed interface Event {
        data class ShowDuplicateWorkOrderDialog(
            val workOrderExistingMessage: String,
            val workOrderCreator: WorkOrderCreator
        ) : Event

        data class ShowErrorMessage(val errorMessage: String) : Event
    }

    // ==================== //

    // A new dashboard invalidates every issue selection that depends on it.
    private suspend fun handleSelectedDashboard(selectedDashboard: Dashboard?) {
        // Clears area, problem type, asset type and problem code so no stale child selection
        // survives a dashboard change; only the dashboard itself is replaced.
        issueSelectorParams.issueList.apply {
            dashboard = selectedDashboard
            issueArea = null
            issueProblemType = null
            issueAssetType = null
            issueProblemCode = null
        }

        // The view state mirrors the params reset: dependent names go to null, their formatted
        // labels are rebuilt from a null name, and the asset type and problem code fields are
        // hidden again.
        reduce {
            it.copy(
                isAddToExistingWorkOrderBtnVisible = false,
                isContinueBtnEnabled = false,
                isAssetTypeSelectFieldVisible = false,
                isProblemCodeSelectFieldVisible = false,
                selectedDashboard = selectedDashboard,
                selectedDashboardFormattedName = getIssueFormattedName(IssueRequestCode.DASHBOARD, selectedDashboard?.name),
                selectedAreaName = null,
                selectedAreaFormattedName = getIssueFormattedName(IssueRequestCode.AREA, null),
                selectedProblemTypeName = null,
                selectedProblemTypeFormattedName = getIssueFormattedName(IssueRequestCode.PROBLEM_TYPE, null),
                selectedAssetTypeName = null,
                selectedAssetTypeFormattedName = getIssueFormattedName(IssueRequestCode.ASSET_TYPE, null),
                selectedProblemCodeName = null,
                selectedProblemCodeFormattedName = getIssueFormattedName(IssueRequestCode.PROBLEM_CODE, null)
            )
        }
    }

    fun onSameWorkOrderContinueBtnClicked() {
        // Does nothing while no service request info is in the state.
        stateValue.serviceRequestInfo?.let {
            proceedToWorkOrdersDuplicates(it)
        }
    }

    fun onSameWorkOrderAddToExistingBtnClicked(workOrderCreator: WorkOrderCreator) {
        // The mapping and navigation run in the view model scope, so they are cancelled if the
        // view model is cleared first.
        viewModelScope.launch {
            stateValue.serviceRequestInfo?.let {
                val request = createWoRequestMapper.map(workOrderCreator)

                // Builds confirm-screen params for adding to an existing work order:
                // isCreatedWorkOrders is false and creation from the service request is marked as
                // prohibited.
                val params = CreateWorkOrderParamsProvider.getWorkOrderInformationConfirmParams(
                    CreateWorkOrderTypeScreen.WorkOrderInformationCreateType,
                    it,
                    request,
                    isCreatedWorkOrders = false,
                    isCreateWorkOrderProhibitedFromSriCreation = true
                )

                sendEvent(Event.ToWorkOrderConfirmInformationScreen(params))
                // User interaction is switched back on only after the navigation event is sent,
                // and only when service request info exists.
                changeUserInteractionState(true)
            }
        }
    }

    /**
     * The progress flag in the view state is the only source for the loading check.
     */
    private fun isLoading(): Boolean {
        return stateValue.isProgressVisible
    }

    private fun showLoading() {
        // Unlike the dashboard handler, this reduce is called on the view model scope instead of
        // inside a suspend function.
        return viewModelScope.reduce { it.copy(isProgressVisible = true) }
    }

    private fun hideLoading() {
        return viewModelScope.reduce { it.copy(isProgressVisible = false) }
    }

}
