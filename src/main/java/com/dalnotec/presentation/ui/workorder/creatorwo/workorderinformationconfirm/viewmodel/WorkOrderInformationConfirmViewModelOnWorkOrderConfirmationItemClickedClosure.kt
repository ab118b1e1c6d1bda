/*
 * Routes a tap on a confirmation item. Recipient-email items always go to the provider-emails
 * handler with their edit and delete flags. Other items go to the editable or non-editable
 * handler, depending on isAllowEdit.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.RecipientEmailsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.toolskit.extensions.orFalse

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnWorkOrderConfirmationItemClickedClosure(
    private val item: WorkOrderItemTypeUi,
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val allowEdit = item.isAllowEdit
            // Only a RecipientEmailsUi item can carry a true delete flag, and every other item
            // type gets false.
            val allowDelete = (item is RecipientEmailsUi && item.isAllowDelete).orFalse()

            if (item is RecipientEmailsUi) {
                proceedProviderEmailsItem(allowEdit, allowDelete, item)
            } else if (allowEdit) {
                proceedEditableItem(item)
            } else {
                proceedNotEditableItem(item)
            }
        }
    }
}
