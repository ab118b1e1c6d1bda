/*
 * A suspending call that fetches note email addresses through the view model's work order
 * interactor for the subscriber, setup, location, provider and trade captured at construction.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.createworkorder.model.NoteEmail
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelLoadRecipientEmailsClosure2(
    private val model: WorkOrderInformationConfirmViewModel,
    private val subscriberId: Int,
    private val setupId: Int,
    private val locationId: Int,
    private val providerId: Int,
    private val trade: String
) : suspend (CoroutineScope) -> Result<List<NoteEmail>> {
    /**
     * The scope parameter is unused, and the five captured values are passed by position, so their
     * order must match the interactor's parameter order.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<List<NoteEmail>> =
        model.scmCreateWorkOrderInteractor.getNoteEmailAddresses(
            subscriberId, setupId, locationId, providerId, trade
        )
}
