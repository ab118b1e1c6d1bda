/*
 * Resolves a required fragment argument by key and accepts it only when it is an
 * InteractiveTroubleShootingParams.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import androidx.fragment.app.Fragment
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams

class InteractiveTroubleShootingFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?,
) : Function0<Any> {
    override fun invoke(): Any {
        // Falls back to the default when the argument is missing or of another type
        val foundArgument = fragment.arguments?.get(key)
            .takeIf { it is InteractiveTroubleShootingParams }

        // The default is used only if the argument is absent, null, or not
        // InteractiveTroubleShootingParams.
        val foundDefaultArgument = defaultValue

        // If there is no matching argument and no non-null default, it throws
        // IllegalArgumentException with the key as its message.
        return foundArgument ?: foundDefaultArgument ?: throw IllegalArgumentException(key)
    }
}
