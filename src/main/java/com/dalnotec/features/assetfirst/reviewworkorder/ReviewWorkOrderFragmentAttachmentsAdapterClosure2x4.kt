/*
 * Wraps the fragment as a no-argument function. Each call runs the fragment's
 * onAddMediaActionClicked.
 */
package com.dalnotec.features.assetfirst.reviewworkorder


internal class ReviewWorkOrderFragmentAttachmentsAdapterClosure2x4(
    private val receiver: ReviewWorkOrderFragment,
) : Function0<Unit> {

    override fun invoke() {
        (receiver as ReviewWorkOrderFragment).onAddMediaActionClicked()
    }

}
