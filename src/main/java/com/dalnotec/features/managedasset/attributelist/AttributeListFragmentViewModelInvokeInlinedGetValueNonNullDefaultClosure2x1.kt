package com.dalnotec.features.managedasset.attributelist

import androidx.fragment.app.Fragment
import com.dalnotec.features.managedasset.attributelist.model.AttributeListUiParams

/**
 * Reads a fragment argument, accepting only an AttributeListUiParams value.
 */
class AttributeListFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {

    // Falls back to the default when the argument is missing or of another type; fails if both are absent.
    override fun invoke(): Any {
        // Throws with the key as message when the argument is absent and the default is null.
        return fragment.arguments?.get(key)
            ?.takeIf { it is AttributeListUiParams }
            ?: defaultValue
            ?: throw IllegalArgumentException(key)
    }
}
