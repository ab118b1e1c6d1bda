/*
 * Handles a click on an issue field. A select field opens the answer dialog with its own options,
 * and a size field opens it with a generated size list. The clicked field is then stored as the
 * selected one.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

import com.dalnotec.presentation.ui.common.IssueFieldUtil
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi
import com.dalnotec.scsdk.domain.models.issue.IssueField

import kotlinx.coroutines.CoroutineScope

internal class InteractiveTroubleShootingViewModelOnIssueFieldClickedClosure(
    private val issueField: IssueFieldUi,
    private val model: InteractiveTroubleShootingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // Any other field type opens no dialog but still falls through to the selection update
        // below.
        when (issueField.issueField.type) {
            IssueField.FieldTypeEnum.SELECT ->
                model.toSelectAnswerDialog(issueField.issueField.options)

            IssueField.FieldTypeEnum.SIZE ->
                model.toSelectAnswerDialog(IssueFieldUtil.generateSizeList(issueField.issueField))

            else -> {/* do nothing */
            }
        }
        // Recording the field lets a later answer choice find it in the state and write its value
        // back by id.
        model.reduce(scope) { it.copy(selectedIssueField = issueField) }
    }
}
