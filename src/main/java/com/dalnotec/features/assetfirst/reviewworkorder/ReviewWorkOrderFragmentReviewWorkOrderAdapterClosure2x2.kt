/*
 * Shows the given message on the fragment's view as an error-styled snack bar with the long
 * duration.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import com.google.android.material.snackbar.Snackbar
import com.dalnotec.uikit.view.SnackType
import com.dalnotec.uikit.view.SnackView

internal class ReviewWorkOrderFragmentReviewWorkOrderAdapterClosure2x2(
    private val fragment: ReviewWorkOrderFragment,
) : (String) -> Unit {

    override fun invoke(message: String) {
        // requireView throws IllegalStateException when the fragment has no view, so this may run
        // only while the view exists.
        SnackView.make(
            fragment.requireView(), message, Snackbar.LENGTH_LONG, SnackType.SNACK_TYPE_ERROR
        )
            .show()
    }

}
