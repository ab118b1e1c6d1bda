/*
 * A suspend block that ignores its CoroutineScope and posts the captured IssueSolved through the
 * view model's issueRepository; any failure of postSolvedIssue propagates to the code that runs
 * the block.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

import com.dalnotec.scsdk.domain.models.issue.IssueSolved

import kotlinx.coroutines.CoroutineScope

internal class InteractiveTroubleShootingViewModelOnProblemSolvedClickedClosure2x2(
    private val model: InteractiveTroubleShootingViewModel,
    private val issueSolved: IssueSolved
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.issueRepository.postSolvedIssue(issueSolved)
    }
}
