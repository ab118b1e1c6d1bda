package com.dalnotec.features.assetfirst.reviewworkorder

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and a "()V" descriptor, because onAddMediaActionClicked lives on the fragment and takes
 * no argument.
 */
internal class ReviewWorkOrderFragmentAttachmentsAdapterClosure2x4(
    receiver: ReviewWorkOrderFragment,
) : FunctionReferenceImpl(
    0,
    receiver,
    ReviewWorkOrderFragment::class.java,
    "onAddMediaActionClicked",
    "onAddMediaActionClicked()V",
    0
), Function0<Unit> {

    /**
     * Calls back into the fragment, not the view model.
     */
    override fun invoke() {
        (receiver as ReviewWorkOrderFragment).onAddMediaActionClicked()
    }

}
