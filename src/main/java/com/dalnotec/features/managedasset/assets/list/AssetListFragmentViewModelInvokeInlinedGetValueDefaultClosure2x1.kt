/*
 * Reads the fragment argument under key and keeps it only when it is an AssetUpdatesUi. A missing
 * arguments bundle, absent key or other type yields defaultValue, which may be null.
 */
package com.dalnotec.features.managedasset.assets.list

import androidx.fragment.app.Fragment
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi

class AssetListFragmentViewModelInvokeInlinedGetValueDefaultClosure2x1(
    private val thisGetValue: Fragment,
    private val key: String,
    private val defaultValue: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        return thisGetValue.arguments?.get(key)
            .takeIf { it is AssetUpdatesUi } ?: defaultValue
    }
}
