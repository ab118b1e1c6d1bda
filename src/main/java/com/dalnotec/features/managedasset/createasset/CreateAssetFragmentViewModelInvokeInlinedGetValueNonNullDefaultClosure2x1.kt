package com.dalnotec.features.managedasset.createasset

import androidx.fragment.app.Fragment

import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

// Reads a ManagedAssetType argument, falling back to the default; fails when neither is present.
class CreateAssetFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {

    /**
     * Any argument that is not a ManagedAssetType is treated as absent. When the default is also
     * null, an IllegalArgumentException naming the key is thrown.
     */
    override fun invoke(): Any {
        return fragment.arguments?.get(key).takeIf { it is ManagedAssetType } ?: defaultValue
            ?: throw IllegalArgumentException(key)
    }
}
