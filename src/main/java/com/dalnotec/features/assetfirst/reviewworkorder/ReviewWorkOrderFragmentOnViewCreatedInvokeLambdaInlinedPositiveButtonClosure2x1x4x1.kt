/*
 * A dialog button listener that finishes the feature through the fragment's flow coordinator.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import android.content.DialogInterface

class ReviewWorkOrderFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x1x4x1(
    private val fragment: ReviewWorkOrderFragment,
) : DialogInterface.OnClickListener {

    /**
     * The dialog and button index are ignored, so every click takes the same path.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.flowCoordinator.finishFeature()
    }
}
