package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel

import androidx.lifecycle.ViewModel
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.toolskit.extensions.orZero
import kotlinx.coroutines.withContext

class IssueSelectorViewModel(
    internal val issueSelectorParams: IssueSelectorParams,
    private val dispatcherProvider: DispatcherProvider,
    private val issueRepository: IssueListRepository
) : ViewModel(), ViewStateDelegate, IssueSelectionDelegate {

    private suspend fun loadProblemTypes() {
        // Guarding showLoading lets chained steps reuse the indicator already shown by the step
        // that called them.
        if (!isLoading()) {
            showLoading()
        }

        // The repository call runs on the background dispatcher; the state reduction after it runs
        // back on the caller's context.
        val types = withContext(dispatcherProvider.background()) {
            issueRepository.getProblemTypes(
                areaId = stateValue.selectedArea?.id.orZero(),
                locationId = issueSelectorParams.issueList.locationId.orZero(),
                categoryId = stateValue.selectedDashboard?.id.orZero()
            )
        }

        var selectedType: IssueProblemType? = null
        var hasOptions = true
        var canSelect = true

        when {
            types.isEmpty() -> {
                // The DT dashboard will require options
                hasOptions = false
                // With no problem types the form can still be submitted, except on the
                // decision-tree dashboard, where an empty list blocks it.
                canSelect = stateValue.isDecisionTreeDashFeature.not()
            }
            types.count() == 1 -> {
                val singleType = types.first()
                // Writing back only on change avoids touching the shared issue list when the
                // single option already matches it.
                if (singleType != issueSelectorParams.issueList.issueProblemType) {
                    issueSelectorParams.issueList.issueProblemType = singleType
                }
                selectedType = singleType
            }
        }

        // type == null means that there are no options or more than one
        reduce {
            // Picking problem types resets the root type, asset type and problem code, so stale
            // choices from an earlier area or dashboard never reach the next step.
            it.copy(
                isFormValid = canSelect,
                rootIssueType = null,
                selectedProblemType = selectedType,
                selectedAssetType = null,
                selectedProblemCode = null,
                viewState = it.viewState.copy(
                    problemTypesData = types,
                    isProblemTypeSelection = true,
                    isProblemTypeNotRequired = hasOptions.not()
                )
            )
        }
        hideLoading()

        // Load asset types if problem type selection is not required
        if (selectedType != null) {
            loadAssetTypes()
        }
    }

    private suspend fun loadAssetTypes() {
        if (!isLoading()) {
            showLoading()
        }

        val types = withContext(dispatcherProvider.background()) {
            issueRepository.getAssetTypes(
                areaId = stateValue.selectedArea?.id.orZero(),
                problemName = stateValue.selectedProblemType?.name.orEmpty(),
                locationId = issueSelectorParams.issueList.locationId.orZero(),
                categoryId = stateValue.selectedDashboard?.id.orZero()
            )
        }

        var selectedType: IssueAssetType? = null
        var hasOptions = true
        var canSelect = true

        when {
            types.isEmpty() -> {
                hasOptions = false
                canSelect = stateValue.isDecisionTreeDashFeature.not()
            }
            types.count() == 1 -> {
                val singleType = types.first()
                if (singleType != issueSelectorParams.issueList.issueAssetType) {
                    issueSelectorParams.issueList.issueAssetType = singleType
                }
                selectedType = singleType
            }
        }

        // type == null means that there are no options or more than one
        reduce {
            it.copy(
                isFormValid = canSelect,
                selectedAssetType = selectedType,
                selectedProblemCode = null,
                viewState = it.viewState.copy(
                    assetTypesData = types,
                    isAssetTypeSelection = selectedType == null && types.isNotEmpty(),
                    isAssetTypeNotRequired = hasOptions.not()
                )
            )
        }
        // Loading is hidden before chaining; the next step shows it again since isLoading is false
        // by then.
        hideLoading()

        // Mirrors the problem type step: one asset type leads straight to loading problem codes.
        if (selectedType != null) {
            loadProblemCodes()
        }
    }

    private suspend fun loadProblemCodes() {
        if (!isLoading()) {
            showLoading()
        }

        val codes = withContext(dispatcherProvider.background()) {
            issueRepository.getProblemCodes(
                areaId = stateValue.selectedArea?.id.orZero(),
                problemName = stateValue.selectedProblemType?.name.orEmpty(),
                assetName = stateValue.selectedAssetType?.name.orEmpty(),
                locationId = issueSelectorParams.issueList.locationId.orZero(),
                categoryId = stateValue.selectedDashboard?.id.orZero()
            )
        }

        var selectedCode: IssueProblemCode? = null
        var hasOptions = true
        var canSelect = true

        when {
            // Unlike the two earlier steps, an empty code list outside the decision-tree dashboard
            // matches no branch, so the form stays valid and the empty list still counts as not
            // requiring selection only via the flags below.
            codes.isEmpty() && stateValue.isDecisionTreeDashFeature -> {
                hasOptions = false
                canSelect = false
            }
            codes.count() == 1 -> {
                val singleCode = codes.first()
                if (singleCode != issueSelectorParams.issueList.issueProblemCode) {
                    issueSelectorParams.issueList.issueProblemCode = singleCode
                }
                selectedCode = singleCode
            }
        }

        reduce {
            it.copy(
                isFormValid = canSelect,
                targetLevel = if (selectedCode != null || codes.isEmpty()) {
                    TargetLevel.AREA
                } else {
                    it.targetLevel
                },
                selectedProblemCode = selectedCode,
                viewState = it.viewState.copy(
                    problemCodesData = codes,
                    isProblemCodeSelection = selectedCode == null && codes.isNotEmpty(),
                    isProblemCodeNotRequired = hasOptions.not()
                )
            )
        }
        hideLoading()
    }
}
