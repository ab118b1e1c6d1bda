/*
 * Handles a click on an issue field. For select and size types it opens the answer dialog with a
 * list of choices and the field header as the title. For every type it then records the clicked
 * field as selectedIssueField, which the answer handler later reads to know which field to update.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.common.IssueFieldUtil
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi
import com.dalnotec.scsdk.application.tools.extension.convertToStyledText
import com.dalnotec.scsdk.domain.models.issue.IssueField

import kotlinx.coroutines.CoroutineScope

internal class SupplyCreateWorkOrderViewModelOnIssueFieldClickedClosure(
    private val issueField: IssueFieldUi,
    private val viewModel: SupplyCreateWorkOrderViewModel
) : suspend (CoroutineScope) -> Unit {

    // Select and size fields open the answer picker; the clicked field is then kept as selected
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            when (issueField.issueField.type) {
                IssueField.FieldTypeEnum.SELECT -> {
                    // Select fields offer their own options list, and toString keeps only the
                    // characters of the styled header.
                    toSelectAnswerDialog(
                        issueField.issueField.options,
                        issueField.issueField.header.convertToStyledText().toString()
                    )
                }

                IssueField.FieldTypeEnum.SIZE -> {
                    // Size choices are built by IssueFieldUtil.generateSizeList from the field
                    // rather than taken from its options.
                    toSelectAnswerDialog(
                        IssueFieldUtil.generateSizeList(issueField.issueField),
                        issueField.issueField.header.convertToStyledText().toString()
                    )
                }

                else -> {}
            }

            // This runs after the when for every type, so a field is selected even when no dialog
            // opens.
            reduce(scope) { it.copy(selectedIssueField = issueField) }
        }
    }
}
