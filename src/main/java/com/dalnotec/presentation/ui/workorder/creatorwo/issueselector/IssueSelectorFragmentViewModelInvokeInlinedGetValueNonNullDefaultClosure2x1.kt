/*
 * Returns the fragment argument under key when it is IssueSelectorParams and otherwise returns
 * defaultValue.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import androidx.fragment.app.Fragment
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams

class IssueSelectorFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {
    override fun invoke(): Any {
        val value = when (val argumentValue = fragment.arguments?.get(key)) {
            is IssueSelectorParams -> argumentValue
            else -> defaultValue
        }
        // If both are null, requireNotNull throws IllegalArgumentException with the key as its
        // message.
        return requireNotNull(value) { key }
    }
}
