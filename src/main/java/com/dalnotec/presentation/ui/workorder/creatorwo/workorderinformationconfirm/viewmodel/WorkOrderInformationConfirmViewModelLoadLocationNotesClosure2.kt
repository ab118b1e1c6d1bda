/*
 * Wraps the view model's locationsInteractor so that, when invoked with a coroutine scope it does
 * not use, it returns the notes result for the location id fixed at construction.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.locations.model.Note

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelLoadLocationNotesClosure2(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val locationId: Int,
) :
    suspend (CoroutineScope) -> Result<List<Note>> {

    override suspend operator fun invoke(scope: CoroutineScope): Result<List<Note>> {
        return viewModel.locationsInteractor.getLocationNotes(locationId)
    }
}
