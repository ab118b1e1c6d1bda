/*
 * Returns the Boolean argument under key, else defaultValue when it is absent or of another type;
 * if both are null, IllegalArgumentException carries the key.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import androidx.fragment.app.Fragment

class StoreLocationsMapFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x2(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Boolean {

    override fun invoke(): Boolean {
        return requireNotNull(
            fragment.arguments?.get(key) as? Boolean ?: defaultValue as Boolean?
        ) { key }
    }
}
