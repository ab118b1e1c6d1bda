/*
 * When invoked, shows the comment field and the done button of the given binding, then asks the
 * fragment to run validateScreen.
 */
package com.dalnotec.presentation.ui.feedback.reviews

import android.view.View

import com.dalnotec.databinding.FragmentFeedbackWoBinding

internal class FeedbackWoFragmentOnViewCreatedClosure2x3(
    private val binding: FragmentFeedbackWoBinding,
    private val fragment: FeedbackWoFragment
) : () -> Unit {

    override fun invoke() {
        binding.etComment.visibility = View.VISIBLE
        binding.btnDone.visibility = View.VISIBLE
        fragment.validateScreen()
    }
}
