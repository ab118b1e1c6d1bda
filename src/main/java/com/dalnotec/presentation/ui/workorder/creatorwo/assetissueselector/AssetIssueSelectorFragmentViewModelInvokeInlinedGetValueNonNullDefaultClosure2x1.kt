/*
 * Fetches the fragment argument under key as AssetIssueSelectorParams, or else the default value.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import androidx.fragment.app.Fragment
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.model.AssetIssueSelectorParams

class AssetIssueSelectorFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?,
) : () -> Any {

    override fun invoke(): Any {
        // A null bundle, a missing key or a value of another type all fall back to defaultValue.
        val value = fragment.arguments?.get(key) as? AssetIssueSelectorParams
            ?: defaultValue

        // When both are null, throws IllegalArgumentException with the key as its message.
        return requireNotNull(value) { key }
    }
}
