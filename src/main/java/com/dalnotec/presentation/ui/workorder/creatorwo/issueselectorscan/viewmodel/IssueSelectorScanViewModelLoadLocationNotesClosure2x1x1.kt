/*
 * Suspending function object that fetches notes for the captured locationId through the view
 * model's locationsInteractor and returns its Result unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scmsdk.api.features.locations.model.Note
import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelLoadLocationNotesClosure2x1x1(
    private val viewModel: IssueSelectorScanViewModel,
    private val locationId: Int
) : suspend (CoroutineScope) -> Result<List<Note>> {

    override suspend fun invoke(scope: CoroutineScope): Result<List<Note>>
        = viewModel.locationsInteractor.getLocationNotes(locationId)
}
