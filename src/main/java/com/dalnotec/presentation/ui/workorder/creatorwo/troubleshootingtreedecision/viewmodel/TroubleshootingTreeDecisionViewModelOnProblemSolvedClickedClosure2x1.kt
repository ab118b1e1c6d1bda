/*
 * Runs as a suspend block on a coroutine scope. It posts the IssueSolved given at construction
 * through the view model's issue repository. The scope is not used.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.scsdk.domain.models.issue.IssueSolved

import kotlinx.coroutines.CoroutineScope

internal class TroubleshootingTreeDecisionViewModelOnProblemSolvedClickedClosure2x1(
    private val viewModel: TroubleshootingTreeDecisionViewModel,
    private val issueSolved: IssueSolved
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the repository passes to the caller.
        viewModel.issueRepository.postSolvedIssue(issueSolved)
    }
}
