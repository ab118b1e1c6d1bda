/*
 * Returns the fragment argument stored under key as an AssetUpdatesUi. It returns defaultValue
 * when there are no arguments, the key is absent or the value has another type.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import androidx.fragment.app.Fragment
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi

class WorkOrderAssetFragmentViewModelInvokeInlinedGetValueDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return (fragment.arguments?.get(key) as? AssetUpdatesUi) ?: defaultValue
    }
}
