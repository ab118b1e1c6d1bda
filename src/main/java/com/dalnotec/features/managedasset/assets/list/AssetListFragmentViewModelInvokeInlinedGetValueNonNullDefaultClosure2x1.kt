/*
 * Reads the fragment argument under key and keeps it only when it is a ManagedAssetType.Location,
 * otherwise falls back to defaultValue.
 */
package com.dalnotec.features.managedasset.assets.list

import androidx.fragment.app.Fragment
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

class AssetListFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val thisGetValueNonNull: Fragment,
    private val key: String,
    private val defaultValue: Any?,
) : () -> Any {

    override fun invoke(): Any {
        // When neither the argument nor defaultValue is usable, IllegalArgumentException is thrown
        // with the key as its message.
        return thisGetValueNonNull.arguments?.get(key)
            .takeIf { it is ManagedAssetType.Location } ?: defaultValue
            ?: throw IllegalArgumentException(key)
    }
}
