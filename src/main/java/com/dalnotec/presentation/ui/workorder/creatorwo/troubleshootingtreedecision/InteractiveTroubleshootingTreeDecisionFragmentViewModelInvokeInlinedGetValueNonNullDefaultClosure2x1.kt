package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import androidx.fragment.app.Fragment

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams

/**
 * Provider that extracts a required argument from the fragment's arguments by key, validating its type.
 *
 * Throws [IllegalArgumentException] with the key as message when neither the argument nor the default value is present.
 *
 * @property fragment Fragment whose arguments are inspected.
 * @property key Arguments key of the value to extract.
 * @property defaultValue Fallback used when the stored value is not a [TroubleshootingTreeDecisionParams].
 */
class InteractiveTroubleshootingTreeDecisionFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?,
) : () -> Any {

    override fun invoke(): Any {
        // A stored value of any other type is treated as absent and replaced by the default, so a
        // wrongly typed argument never causes a cast failure here.
        val value = fragment.arguments?.get(key)?.takeIf {
            it is TroubleshootingTreeDecisionParams
        } ?: defaultValue
        // Throws IllegalArgumentException with the key as message when both the matching argument
        // and the default are null.
        return requireNotNull(value) {
            key
        }
    }
}
