package com.dalnotec.features.assetfirst.reviewworkorder

import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onWorkOrderItemClicked taking a WorkOrderItemTypeUi; the descriptor names
 * that class's full path and must change if it moves package.
 */
internal class ReviewWorkOrderFragmentReviewWorkOrderAdapterClosure2x1(
    receiver: ReviewWorkOrderViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    ReviewWorkOrderViewModel::class.java,
    "onWorkOrderItemClicked",
    "onWorkOrderItemClicked(Lcom/dalnotec/presentation/ui/workorder/creatorwo/workorderinformationconfirm/model/WorkOrderItemTypeUi;)V",
    0
), Function1<WorkOrderItemTypeUi, Unit> {

    /**
     * Forwards the clicked item to the view model.
     */
    override fun invoke(p1: WorkOrderItemTypeUi) {
        (receiver as ReviewWorkOrderViewModel).onWorkOrderItemClicked(p1)
    }
}
