package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import androidx.fragment.app.Fragment

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.IssueSelectorScanParams

/**
 * Supplies the screen params from the fragment arguments, throwing IllegalArgumentException
 * carrying the key when neither the argument nor defaultValue exists.
 */
class IssueSelectorScanFragmentParamsInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {

    // Falls back to defaultValue when the argument is missing or of another type
    override fun invoke(): Any =
        fragment.arguments?.get(key) as? IssueSelectorScanParams
            ?: defaultValue
                ?: throw IllegalArgumentException(key)
}
