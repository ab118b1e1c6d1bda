/*
 * Reducer that returns a copy of the given ViewState with only isLocationNotesEnabled replaced by
 * the captured flag, carrying every other field over through copy.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState

internal class IssueSelectorScanViewModelLoadDashboardSettingsClosure2x1(
    private val isLocationNotesEnabled: Boolean
) : (ViewState) -> ViewState {

    override fun invoke(p1: ViewState): ViewState =
        p1.copy(isLocationNotesEnabled = isLocationNotesEnabled)
}
