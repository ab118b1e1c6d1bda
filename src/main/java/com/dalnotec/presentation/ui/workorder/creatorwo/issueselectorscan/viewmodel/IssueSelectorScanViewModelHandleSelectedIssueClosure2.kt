/*
 * Suspend block that sends an item picked in a simple selector to the view model handler for its
 * concrete type. Dashboards, areas, problem types, asset types and problem codes each have their
 * own handler. The coroutine scope argument is not used.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelHandleSelectedIssueClosure2(
    private val item: SimpleItem,
    private val viewModel: IssueSelectorScanViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Because the when is a statement, an item of any other SimpleItem type matches no branch
        // and nothing happens. The smart cast in each branch hands the handler the specific type,
        // for example an IssueArea goes to onAreaSelected.
        when (item) {
            is Dashboard -> viewModel.onDashboardSelected(item)
            is IssueArea -> viewModel.onAreaSelected(item)
            is IssueProblemType -> viewModel.onProblemTypeSelected(item)
            is IssueAssetType -> viewModel.onAssetTypeSelected(item)
            is IssueProblemCode -> viewModel.onProblemCodeSelected(item)
        }
    }
}
