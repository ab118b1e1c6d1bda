/*
 * Returns the ManagedAssetType argument stored under key, or defaultValue when the argument is
 * absent or has another type.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import androidx.fragment.app.Fragment
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

class WorkOrderAssetFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {

    override fun invoke(): Any {
        val value = fragment.arguments?.get(key) as? ManagedAssetType ?: defaultValue
        // If both are null, requireNotNull throws IllegalArgumentException with the key as its
        // message.
        return requireNotNull(value) { key }
    }
}
