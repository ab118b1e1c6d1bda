package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.SCApplication
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.localization.R as localizationR
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsParams
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueRequestCode
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.asset.AssetsInfo
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch

class IssueSelectorViewModel(
    internal val issueSelectorParams: IssueSelectorParams,
    private val resourceProvider: ResourceProvider
) : ViewModel(), ViewStateDelegate, IssueSelectionDelegate {

    /**
     * Each key tags one selection dialog's result so the fragment can route it to the matching
     * handler. The keys must be unique.
     */
    companion object {
        // selection dialogs
        const val REQUEST_KEY_DASHBORD = "IssueSelectorFragment.REQUEST_KEY_DASHBORD"
        const val REQUEST_KEY_AREA = "IssueSelectorFragment.REQUEST_KEY_AREA"
        const val REQUEST_KEY_PROBLEM_TYPE = "IssueSelectorFragment.REQUEST_KEY_PROBLEM_TYPE"
        const val REQUEST_KEY_ASSET_TYPE = "IssueSelectorFragment.REQUEST_KEY_ASSET_TYPE"
        const val REQUEST_KEY_PROBLEM_CODE = "IssueSelectorFragment.REQUEST_KEY_PROBLEM_CODE"
    }

    /**
     * Errors from selection handling are emitted here, scoped to the ViewModel's lifetime.
     */
    private val exceptionsEmitter = FlowObserverEmitter<Throwable>(viewModelScope)

    /**
     * This is the branch point after recalls. It goes either straight to the duplicate check or to
     * the assets screen first, and both paths use the same issue list.
     */
    private fun proceedToWorkOrdersDuplicates(info: ServiceRequestInfo) {
        viewModelScope.launch {
            // skip 'assets' fragment if assets are not required or empty
            if (isShouldSkipAssetsScreen(info)) {
                // Check WO duplicates
                checkWorkOrdersDuplicates(
                    info = info,
                    issueList = issueSelectorParams.issueList,
                    duplicatesDialogActionAsync = duplicatesDialogAction(),
                    duplicatesDialogCancelAsync = duplicatesDialogCancel()
                )
            } else {
                // go to 'assets' fragment
                val assetsParams: AssetsParams = CreateWorkOrderParamsProvider.getAssetsParams(
                    CreateWorkOrderTypeScreen.IssueSelectorType,
                    info,
                    issueSelectorParams.issueList
                )
                sendEvent(Event.ToAssetsScreen(assetsParams))
                // Input is re-enabled only on the assets path. On the duplicates path, re-enabling
                // is left to the check's dialog actions.
                changeUserInteractionState(true)
            }

        }
    }

    internal fun changeUserInteractionState(isStateEnabled: Boolean) {
        viewModelScope.reduce(changeUserInteractionStateAction(isStateEnabled))
    }

    //  Next checks starter
    internal fun proceedToWorkOrdersRecalls(info: ServiceRequestInfo) {
        viewModelScope.checkWorkOrdersRecalls(
            info = info,
            issueList = issueSelectorParams.issueList,
            onRecallsFound = { serviceRequestInfo, recallWorkOrders ->
                val duplicatesAndRecallWorkOrdersParams: DuplicatesAndRecallWorkOrdersParams =
                    CreateWorkOrderParamsProvider.getDuplicatesAndRecallWorkOrdersParams(
                        CreateWorkOrderTypeScreen.IssueSelectorType,
                        CreateWorkOrderTypeScreen.RecallWorkOrdersType,
                        serviceRequestInfo,
                        issueSelectorParams.issueList,
                        workOrders = null,
                        recallWorkOrders = recallWorkOrders
                    )
                viewModelScope.sendEvent(Event.ToWorkOrderDuplicatesOrRecallsScreen(duplicatesAndRecallWorkOrdersParams))
                changeUserInteractionState(true)
            },
            onRecallsNotFound = {
                proceedToScreenAfterRecalls(it)
            }
        )
    }

    /**
     * Input is re-enabled after checkScreenAfterRecalls returns, whichever action it chose.
     */
    private fun proceedToScreenAfterRecalls(info: ServiceRequestInfo) {
        checkScreenAfterRecalls(
            info = info,
            isDecisionTreeFeature = stateValue.isDecisionTreeDashFeature(),
            skipAssetsScreenAction = proceedAfterRecallsAction1(info),
            decisionTreeAction = proceedAfterRecallsAction2(info),
            fixedFaultAction = proceedAfterRecallsAction3(info),
            proceedToCreateClick = {
                val supplyCreateWorkOrderParams = CreateWorkOrderParamsProvider.getSupplyCreateWorkOrderParams(
                    stateValue.selectedDashboard?.id.orZero(),
                    info,
                    issueSelectorParams.issueList,
                    null,
                    null,
                    "",
                    "",
                    ArrayList()
                )
                viewModelScope.sendEvent(Event.ToSupplyCreateWorkOrderScreen(supplyCreateWorkOrderParams))
            }
        )
        changeUserInteractionState(true)
    }

    /**
     * Assets are skipped when they are not required or when there are none to pick from. A
     * required asset with an empty list still skips, so the user is never sent to an empty assets
     * screen.
     */
    private fun isShouldSkipAssetsScreen(info: ServiceRequestInfo): Boolean {
        return info.assetsInfo.assetRequired == AssetsInfo.EAssetRequired.NON || info.assetsInfo.assetList.isEmpty()
    }

    private fun isSiteAuditFlow(): Boolean {
        return SCApplication.isSiteAuditFlow
    }

    //  Selectors clicked & handled
    fun onDashboardSelectorClicked() {
        // The dialog is seeded with the current selection from the issue list. Its result comes
        // back under REQUEST_KEY_DASHBORD. The key's spelling must match on the receiving side, so
        // it has to stay as it is.
        openIssueChoiceDetailsDialog(
            REQUEST_KEY_DASHBORD,
            resourceProvider.getString(localizationR.string.DASHBOARD),
            issueSelectorParams.issueList.dashboard as SimpleItem?,
            stateValue.loadedDashboards
        )
    }

    fun onAreaSelectorClicked() {
        openIssueChoiceDetailsDialog(
            REQUEST_KEY_AREA,
            resourceProvider.getString(localizationR.string.AREA),
            issueSelectorParams.issueList.issueArea as SimpleItem?,
            stateValue.areas
        )
    }

    fun onProblemTypeSelectorClicked() {
        openIssueChoiceDetailsDialog(
            REQUEST_KEY_PROBLEM_TYPE,
            resourceProvider.getString(localizationR.string.PROBLEM_TYPE),
            issueSelectorParams.issueList.issueProblemType as SimpleItem?,
            stateValue.problemTypes
        )
    }

    fun onAssetTypeSelectorClicked() {
        openIssueChoiceDetailsDialog(
            REQUEST_KEY_ASSET_TYPE,
            resourceProvider.getString(localizationR.string.equipment),
            issueSelectorParams.issueList.issueAssetType as SimpleItem?,
            stateValue.assetTypes
        )
    }

    fun onProblemCodeSelectorClicked() {
        openIssueChoiceDetailsDialog(
            REQUEST_KEY_PROBLEM_CODE,
            resourceProvider.getString(localizationR.string.PROBLEM_CODE),
            issueSelectorParams.issueList.issueProblemCode as SimpleItem?,
            stateValue.problemCodes
        )
    }

    fun onLocationNoteSelectorClicked() {
        viewModelScope.sendEvent(Event.ToLocationNotesDialog(stateValue.locationNotes))
    }

    /**
     * Dashboard settings are reloaded on completion whether the selection body finished, failed or
     * was cancelled. Failures are routed to exceptionsEmitter through the error handler instead of
     * crashing the scope.
     */
    fun handleSelectedIssue(item: SimpleItem) {
        viewModelScope.safeLaunch(
            exceptionHandler = issueSelectionErrorHandler(exceptionsEmitter),
            issueSelectionBody(item)
        ).invokeOnCompletion { loadDashboardSettings() }
    }

    /**
     * Only the problem code changes here, because nothing depends on it. The ready button
     * visibility is left to problemCodeSelectionAction.
     */
    internal suspend fun handleSelectedProblemCode(selectedProblemCode: IssueProblemCode?) {
        issueSelectorParams.issueList.issueProblemCode = selectedProblemCode
        reduce(problemCodeSelectionAction(selectedProblemCode))
    }

    /**
     * A new asset type clears only the problem code. Area and problem type above it are kept. The
     * issue list is written before reduce, so readers of issueSelectorParams see the new choice
     * even while the state update is pending.
     */
    internal suspend fun handleSelectedAssetType(selectedAssetType: IssueAssetType?) {
        issueSelectorParams.issueList.apply {
            issueAssetType = selectedAssetType
            issueProblemCode = null
        }
        reduce {
            it.copy(
                isReadyButtonVisible = false,
                isProblemCodeValueVisible = false,
                selectedAssetType = selectedAssetType,
                selectedAssetTypeName = getIssueFormattedName(IssueRequestCode.ASSET_TYPE, selectedAssetType?.name),
                selectedProblemCode = null,
                selectedProblemCodeName = getIssueFormattedName(IssueRequestCode.PROBLEM_CODE, null)
            )
        }
    }

    /**
     * Picking a problem type drops the asset type and problem code below it, since those were
     * chosen under the old type. The ready button and both lower value rows are hidden until the
     * chain is filled again.
     */
    internal suspend fun handleSelectedProblemType(selectedProblemType: IssueProblemType?) {
        issueSelectorParams.issueList.apply {
            issueProblemType = selectedProblemType
            issueAssetType = null
            issueProblemCode = null
        }
        reduce {
            it.copy(
                isReadyButtonVisible = false,
                isAssetTypeValueVisible = false,
                isProblemCodeValueVisible = false,
                selectedProblemType = selectedProblemType,
                selectedProblemTypeName = getIssueFormattedName(IssueRequestCode.PROBLEM_TYPE, selectedProblemType?.name),
                selectedAssetType = null,
                selectedAssetTypeName = getIssueFormattedName(IssueRequestCode.ASSET_TYPE, null),
                selectedProblemCode = null,
                selectedProblemCodeName = getIssueFormattedName(IssueRequestCode.PROBLEM_CODE, null)
            )
        }
    }

    /**
     * Area is the top of the chain. Changing it clears problem type, asset type and problem code
     * in both the shared issue list and the view state, so neither holds a child from another
     * area. The same applies when the area is null.
     */
    internal suspend fun handleSelectedArea(selectedArea: IssueArea?) {
        issueSelectorParams.issueList.apply {
            issueArea = selectedArea
            issueProblemType = null
            issueAssetType = null
            issueProblemCode = null
        }
        reduce {
            it.copy(
                isReadyButtonVisible = false,
                isProblemTypeValueVisible = false,
                isAssetTypeValueVisible = false,
                isProblemCodeValueVisible = false,
                selectedArea = selectedArea,
                selectedAreaName = getIssueFormattedName(IssueRequestCode.AREA, selectedArea?.name),
                selectedProblemType = null,
                selectedProblemTypeName = getIssueFormattedName(IssueRequestCode.PROBLEM_TYPE, null),
                selectedAssetType = null,
                selectedAssetTypeName = getIssueFormattedName(IssueRequestCode.ASSET_TYPE, null),
                selectedProblemCode = null,
                selectedProblemCodeName = getIssueFormattedName(IssueRequestCode.PROBLEM_CODE, null)
            )
        }
    }
}
