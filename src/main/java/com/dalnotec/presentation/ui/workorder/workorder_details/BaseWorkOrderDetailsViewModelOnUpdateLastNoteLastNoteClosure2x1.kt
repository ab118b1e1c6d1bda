/*
 * Suspend block that asks the SDK for the last note of one work order by wrapping its id in a
 * single-element list. A null result is passed through to the caller.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import kotlinx.coroutines.CoroutineScope

internal class BaseWorkOrderDetailsViewModelOnUpdateLastNoteLastNoteClosure2x1(
    private val model: BaseWorkOrderDetailsViewModel,
    private val workOrderId: Int
) : suspend (CoroutineScope) -> SdkNote? {

    override suspend fun invoke(scope: CoroutineScope): SdkNote? =
        model.scmWorkOrder.getWorkOrderLastNote(listOf(workOrderId))
}
