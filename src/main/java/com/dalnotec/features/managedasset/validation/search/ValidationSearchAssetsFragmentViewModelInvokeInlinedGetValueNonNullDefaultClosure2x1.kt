/*
 * Supplies a required fragment argument, looked up by key, as a non-null value.
 */
package com.dalnotec.features.managedasset.validation.search

import androidx.fragment.app.Fragment
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

class ValidationSearchAssetsFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Function0<Any> {

    override fun invoke(): Any {
        val arg = fragment.arguments?.get(key)
        // A stored ManagedAssetType is returned; any other or missing argument falls back to
        // defaultValue, and if that is null too, the key is thrown.
        return (arg as? ManagedAssetType) ?: defaultValue ?: throw IllegalArgumentException(key)
    }
}
