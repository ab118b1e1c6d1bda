/*
 * Responds to an edit tap on an approval code by finding the code in the current view state whose
 * title matches the tapped item, then opening an editor that suits the code's type. For text
 * codes, it first stores the selected title in state and then opens a multi-line edit picker
 * filled with the current value. For list codes, it builds picker options and preselects one.
 * Other types, and titles with no match, do nothing.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import android.text.InputType
import com.dalnotec.localization.R
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ApprovalsCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ApprovalsOptionsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.EditPickerType
import com.dalnotec.scmsdk.api.createworkorder.model.ApprovalCodeType

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnApprovalCodeEditClickedClosure(
    private val item: ApprovalsCodeUi,
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The approval code title is the last segment of the item's path-like title
        val title = item.title.split("/").last()
        // For example, an item titled "Group/PO Number" is looked up as "PO Number". If several
        // codes share that title, find returns only the first one.
        viewModel.stateValue.approvalCodes.find { it.title == title }?.let {
            when (it.type) {
                ApprovalCodeType.TEXT -> {
                    // The title is stored before the picker opens because the later text-change
                    // handler reads selectedApprovalCodeTitle from state to decide which code gets
                    // the entered value.
                    viewModel.reduce(scope) { state ->
                        state.copy(selectedApprovalCodeTitle = it.title)
                    }
                    // The number passed here is the text input type: the Android multi-line
                    // text flag.
                    viewModel.openEditPicker(
                        it.title,
                        viewModel.resourceProvider.getString(R.string.Enter_Comment),
                        it.value,
                        // multi-line text input
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                        EditPickerType.APPROVAL_CODES
                    )
                }
                ApprovalCodeType.LIST -> {
                    // Null options are dropped, so the picker only lists real options. An empty or
                    // all-null option list gives an empty picker.
                    val options = it.options.filterNotNull().map { option ->
                        ApprovalsOptionsUi(
                            id = option.id,
                            name = option.optionValue,
                            additionalApprovalCodeId = option.additionalApprovalCodeId
                        )
                    }
                    // The preselection is the option whose id equals the approval code's id. If no
                    // option matches, null is passed and nothing is preselected.
                    val selected = options.find { option -> option.id == it.id }
                    viewModel.openPicker(it.title, selected, options)
                }
                else -> {
                }
            }
        }
    }
}
