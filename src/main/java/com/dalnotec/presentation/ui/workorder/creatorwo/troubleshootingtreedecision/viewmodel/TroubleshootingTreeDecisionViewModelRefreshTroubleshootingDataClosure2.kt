/*
 * Reduces the view state to a copy whose interactive troubleshooting fields are the list given at
 * construction. All other state fields keep their current values.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField

internal class TroubleshootingTreeDecisionViewModelRefreshTroubleshootingDataClosure2(
    private val troubleshootingFields: List<TroubleshootingField>
) : (TroubleshootingTreeDecisionViewModel.ViewState) -> TroubleshootingTreeDecisionViewModel.ViewState {
    override fun invoke(it: TroubleshootingTreeDecisionViewModel.ViewState): TroubleshootingTreeDecisionViewModel.ViewState {
        return it.copy(interactiveTroubleshootingFields = troubleshootingFields)
    }
}
