package com.dalnotec.commonfeatures.storelocations.ui.list

import androidx.fragment.app.Fragment

import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams

// Reads the argument under the key, falling back to the default; fails if neither is present.
class StoreLocationsListFragmentSpecialInlinedGetValueNonNullDefaultClosure(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> StoreLocationsListUiParams {
    /**
     * Any argument that is not a StoreLocationsListUiParams is ignored in favour of the default.
     * IllegalArgumentException names the key when both are missing.
     */
    override fun invoke() =
        (fragment.arguments?.get(key)?.takeIf {
            it is StoreLocationsListUiParams
        } ?: defaultValue ?: throw IllegalArgumentException(key)) as StoreLocationsListUiParams

}
