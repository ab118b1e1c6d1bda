/*
 * Reducer that fills a copy of the given ViewState with the screen params held by the view model
 * plus the flow types, feature flags and scan method gathered while loading features, leaving all
 * other fields unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.scsdk.domain.models.FlowType
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod

internal class IssueSelectorScanViewModelLoadFeaturesClosure2x1(
    private val viewModel: IssueSelectorScanViewModel,
    private val createWOFlowTypes: List<FlowType>,
    private val hasCreateWOFlowTypeViewFeatureEnabled: Boolean,
    private val isIgnoreAssetTypeIdFeatureEnabled: Boolean,
    private val isDoNotDispatchFeatureEnabled: Boolean,
    private val isDecisionTreeDashFeatureEnabled: Boolean,
    private val scanMethod: ScanMethod
) : (ViewState) -> ViewState {

    override fun invoke(p1: ViewState): ViewState {
        // flowTypePosition is the index of the first FlowType.Standard in createWOFlowTypes, or -1
        // when the list is empty or lacks it; a list whose second entry is Standard gives 1. Note
        // assetId is taken from params.subscriberId.
        return p1.copy(
            locationId = viewModel.params.locationId,
            assetId = viewModel.params.subscriberId,
            issue = viewModel.params.issueList,
            flowTypes = createWOFlowTypes,
            flowTypePosition = createWOFlowTypes.indexOf(FlowType.Standard),
            hasCreateWOFlowTypeViewFeature = hasCreateWOFlowTypeViewFeatureEnabled,
            isIgnoreAssetTypeIdFeatureEnabled = isIgnoreAssetTypeIdFeatureEnabled,
            isDoNotDispatchFeatureEnabled = isDoNotDispatchFeatureEnabled,
            isDecisionTreeDashFeatureEnabled = isDecisionTreeDashFeatureEnabled,
            scanMethod = scanMethod
        )
    }
}
