/*
 * Resolves the AssetFirstParams argument stored under key, with a default as fallback.
 */
package com.dalnotec.features.assetfirst.selectasset

import androidx.fragment.app.Fragment

import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams

class SelectAssetFragmentParamsInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {
    override fun invoke(): Any {
        // A value under key that is not AssetFirstParams counts as absent. If the default is also
        // null, it throws with the key as the message.
        return fragment.arguments?.get(key) as? AssetFirstParams
            ?: defaultValue
            ?: throw IllegalArgumentException(key)
    }
}
