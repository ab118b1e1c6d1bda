/*
 * Supplies a new FeedbackWoAnswerAdapter each time it is invoked, as a no-argument factory.
 */
package com.dalnotec.presentation.ui.feedback.reviews

import com.dalnotec.presentation.adapters.feedback.FeedbackWoAnswerAdapter

internal object FeedbackWoFragmentAdapterClosure2 : () -> FeedbackWoAnswerAdapter {
    override fun invoke(): FeedbackWoAnswerAdapter {
        return FeedbackWoAnswerAdapter()
    }
}
