package com.dalnotec.features.assetfirst.reviewworkorder

import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the coordinator's finishFeature, arity 0, used as the exit dialog's confirm
 * action.
 */
internal class ReviewWorkOrderFragmentShowExitFeatureDialogClosure(
    receiver: AssetFirstFlowCoordinator,
) : FunctionReferenceImpl(
    0,
    receiver,
    AssetFirstFlowCoordinator::class.java,
    "finishFeature",
    "finishFeature()V",
    0
), Function0<Unit> {

    override fun invoke() {
        (receiver as AssetFirstFlowCoordinator).finishFeature()
    }

}
