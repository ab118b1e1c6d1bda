/*
 * Fetches a WorkOrderDetailsParams argument from the fragment by key, falling back to the given
 * default value.
 */
package com.dalnotec.presentation.ui.feedback.reviews

import androidx.fragment.app.Fragment

import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams

class FeedbackWoFragmentOnViewCreatedInlinedGetValueNonNullDefaultClosure(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {

    override fun invoke(): Any {
        val value = (fragment.arguments?.get(key) as? WorkOrderDetailsParams) ?: defaultValue
        // A missing or differently typed argument with a null default throws
        // IllegalArgumentException whose message is the key.
        return requireNotNull(value) { key }
    }
}
