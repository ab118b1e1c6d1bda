/*
 * Reads a required AssetDetailsParams argument from the fragment's arguments bundle.
 */
package com.dalnotec.features.assetfirst.assetdetails

import androidx.fragment.app.Fragment
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetailsParams

class AssetDetailsFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?,
) : () -> Any {
    override fun invoke(): Any {
        // A missing or wrongly typed value falls back to defaultValue. If that is null too,
        // requireNotNull throws IllegalArgumentException with the key as its message.
        val value = fragment.arguments?.get(key) as? AssetDetailsParams ?: defaultValue
        return requireNotNull(value) { key }
    }
}
