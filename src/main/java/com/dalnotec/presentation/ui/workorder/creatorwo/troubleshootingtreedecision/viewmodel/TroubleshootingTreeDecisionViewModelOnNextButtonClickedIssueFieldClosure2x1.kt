/*
 * Loads the IssueField for the next question through the view model's issue repository, scoped to
 * the dashboard of the view model's issue list.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.scsdk.domain.models.issue.IssueField
import kotlinx.coroutines.CoroutineScope

class TroubleshootingTreeDecisionViewModelOnNextButtonClickedIssueFieldClosure2x1(
    private val model: TroubleshootingTreeDecisionViewModel,
    private val nextQuestionId: String?
) : suspend (CoroutineScope) -> IssueField {
    /**
     * A null nextQuestionId becomes an empty string through orEmpty. A missing dashboard passes
     * null as the second argument.
     */
    override suspend fun invoke(scope: CoroutineScope): IssueField =
        model.issueRepository.loadField(nextQuestionId.orEmpty(), model.params.issueList.dashboard?.id)
}
