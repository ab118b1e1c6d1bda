/*
 * Reads a ManagedAssetType argument by key; it falls back to the default and fails with the key as
 * the message when both are absent.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.fragment.app.Fragment
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

class ValidationFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {
    /**
     * A value of another type counts as absent, because the safe cast yields null.
     */
    override fun invoke() = fragment.arguments?.get(key) as? ManagedAssetType
        ?: defaultValue ?: throw IllegalArgumentException(key)
}
