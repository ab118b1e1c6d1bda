/*
 * Loads an IssueField by id through the view model's issue repository, passing the dashboard of
 * the params' issue list.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.scsdk.domain.models.issue.IssueField

import kotlinx.coroutines.CoroutineScope

internal class TroubleshootingTreeDecisionViewModelSelectFieldIssueFieldClosure2x1(
    private val viewModel: TroubleshootingTreeDecisionViewModel,
    private val fieldId: String
) : suspend (CoroutineScope) -> IssueField {
    override suspend fun invoke(scope: CoroutineScope): IssueField {
        // The dashboard id is null when the issue list has no dashboard, and that null goes to the
        // repository.
        return viewModel.issueRepository.loadField(fieldId, viewModel.params.issueList.dashboard?.id)
    }
}
