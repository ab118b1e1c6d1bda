/*
 * State reducer that returns a copy of the given ViewState with locationNotes replaced by the
 * captured list, leaving every other field as is.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

internal class IssueSelectorScanViewModelLoadLocationNotesClosure2x1x3x1(
    private val locationNotes: List<String>
) : Function1<IssueSelectorScanViewModel.ViewState, IssueSelectorScanViewModel.ViewState> {

    override fun invoke(it: IssueSelectorScanViewModel.ViewState) = it.copy(locationNotes = locationNotes)
}
