/*
 * Reads the ManagedAssetType argument stored under key and falls back to defaultValue; it throws
 * when neither is available.
 */
package com.dalnotec.features.managedasset.addassetsearch

import androidx.fragment.app.Fragment

import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

class AddAssetSearchFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
):() -> Any {

    override fun invoke(): Any {
        // Missing arguments, a missing key, or a value of another type all fall back to
        // defaultValue. If that is also null, the IllegalArgumentException carries the key as its
        // message.
        return (fragment.arguments?.get(key) as? ManagedAssetType?) ?: defaultValue ?:
            throw IllegalArgumentException(key.toString())
    }
}
