/*
 * Wraps FeedbackProviderFragment.onReviewItemClick as a (Review) -> Unit callback and forwards
 * each review unchanged.
 */
package com.dalnotec.presentation.ui.feedback

import com.dalnotec.scsdk.domain.models.feedback.Review

internal class FeedbackProviderFragmentReviewAdapterClosure2x1(
    private val fragment: FeedbackProviderFragment
) : Function1<Review, Unit> {
    override fun invoke(review: Review) {
        fragment.onReviewItemClick(review)
    }

}
