/*
 * Returns the String argument under key, else defaultValue; if both are null,
 * IllegalArgumentException is thrown with the key as its message.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import androidx.fragment.app.Fragment

class StoreLocationsMapFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> String {

    override fun invoke(): String {
        return requireNotNull(
            fragment.arguments?.get(key) as? String ?: defaultValue as String?
        ) { key }
    }
}
