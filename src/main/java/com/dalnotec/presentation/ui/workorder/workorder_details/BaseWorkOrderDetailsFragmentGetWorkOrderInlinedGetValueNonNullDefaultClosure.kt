/*
 * Function object that reads a WorkOrderDetailsParams from a fragment's arguments under a given
 * key.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import androidx.fragment.app.Fragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams

class BaseWorkOrderDetailsFragmentGetWorkOrderInlinedGetValueNonNullDefaultClosure(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: WorkOrderDetailsParams?
) : () -> WorkOrderDetailsParams {
    override fun invoke(): WorkOrderDetailsParams {
        // A missing bundle, a missing key or a value of another type all fall back to
        // defaultValue; if that is also null, an IllegalArgumentException is thrown with the key
        // as its message.
        return when (val value = fragment.arguments?.get(key)) {
            is WorkOrderDetailsParams -> value
            else -> defaultValue
        } ?: throw IllegalArgumentException(key.toString())
    }
}
