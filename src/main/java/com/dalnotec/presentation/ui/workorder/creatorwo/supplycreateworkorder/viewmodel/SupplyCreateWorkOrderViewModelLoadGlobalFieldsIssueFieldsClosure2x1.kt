/*
 * Loads global issue fields from issueRepository for the subscriber and location ids in the view
 * model's params and the captured setupId.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.scsdk.domain.models.issue.IssueField
import com.dalnotec.toolskit.extensions.orZero
import kotlinx.coroutines.CoroutineScope

internal class SupplyCreateWorkOrderViewModelLoadGlobalFieldsIssueFieldsClosure2x1(
    private val model: SupplyCreateWorkOrderViewModel,
    private val setupId: Int
) : suspend (CoroutineScope) -> List<IssueField> {

    /**
     * The ids pass through orZero() and are read when this is invoked; setupId is fixed at
     * construction.
     */
    override suspend fun invoke(scope: CoroutineScope): List<IssueField> =
        model.issueRepository.loadGlobalFields(
            model.supplyCreateWorkOrderParams.issueList.subscriberId.orZero(),
            model.supplyCreateWorkOrderParams.issueList.locationId.orZero(),
            setupId
        )
}
