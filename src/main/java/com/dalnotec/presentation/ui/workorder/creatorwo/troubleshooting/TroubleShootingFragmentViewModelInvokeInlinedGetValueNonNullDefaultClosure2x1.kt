package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting

import androidx.fragment.app.Fragment

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams

class TroubleShootingFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {
    override fun invoke(): Any {
        // Falls back to the default when the argument is missing or of another type
        val result = fragment.arguments?.get(key).let {
            if (it is TroubleShootingParams) it
            else defaultValue
        }
        // Throws with the key as the message when neither a matching argument nor a non-null
        // default exists.
        return requireNotNull(result) { key }
    }
}
