/*
 * Copies a feature flag into the view state's decision-tree dashboard field and leaves every other
 * field as it was. The flag is fixed when the reducer is built.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModel.ViewState

internal class DuplicatesAndRecallWorkOrdersViewModelLoadUserFeaturesClosure2x1(
    private val isDecisionTreeDashFeature: Boolean
) : (ViewState) -> ViewState {

    override fun invoke(viewState: ViewState): ViewState {
        return viewState.copy(
            isDecisionTreeDash = isDecisionTreeDashFeature,
        )
    }

}
