/*
 * Each invoke looks up the fragment's WorkOrderDetailsParams under key in its arguments Bundle, so
 * the current arguments are read on every call.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import androidx.fragment.app.Fragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams

class WorkOrderDetailsTabFragmentSetDetailsTitleCopyableInlinedGetValueNonNullDefaultClosure(private val fragment: Fragment, private val key: String, private val defaultValue: Any?) : () -> WorkOrderDetailsParams {
    override fun invoke(): WorkOrderDetailsParams {
        val value = fragment.arguments?.get(key)
        // A null Bundle or a mismatched entry falls back to defaultValue. When that is null,
        // IllegalArgumentException with key as message is thrown, and a non-params default fails
        // the cast.
        return (if (value is WorkOrderDetailsParams) value else defaultValue) as WorkOrderDetailsParams?
                ?: throw IllegalArgumentException(key)
    }
}
