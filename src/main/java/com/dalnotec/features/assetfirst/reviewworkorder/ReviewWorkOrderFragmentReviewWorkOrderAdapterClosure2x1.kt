/*
 * Wraps the review view model as a one-argument function that forwards each work order item it
 * receives to onWorkOrderItemClicked.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi

internal class ReviewWorkOrderFragmentReviewWorkOrderAdapterClosure2x1(
    private val receiver: ReviewWorkOrderViewModel,
) : Function1<WorkOrderItemTypeUi, Unit> {

    /**
     * Returns nothing, and the item is passed on unchanged.
     */
    override fun invoke(p1: WorkOrderItemTypeUi) {
        (receiver as ReviewWorkOrderViewModel).onWorkOrderItemClicked(p1)
    }
}
