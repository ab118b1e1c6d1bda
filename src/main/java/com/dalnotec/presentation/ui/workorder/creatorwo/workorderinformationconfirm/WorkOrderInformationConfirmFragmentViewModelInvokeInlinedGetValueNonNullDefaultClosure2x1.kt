/*
 * Reads the params argument stored under key, falling back to defaultValue; when both are absent
 * it throws IllegalArgumentException with the key as its message.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import androidx.fragment.app.Fragment

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams

class WorkOrderInformationConfirmFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> WorkOrderInformationConfirmParams {
    override fun invoke(): WorkOrderInformationConfirmParams {
        // Null arguments or a stored value of another type count as missing; a default of the
        // wrong type fails the final cast.
        return (fragment.arguments?.get(key) as? WorkOrderInformationConfirmParams ?: defaultValue
        ?: throw IllegalArgumentException(key.toString())) as WorkOrderInformationConfirmParams
    }
}
