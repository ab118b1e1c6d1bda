package com.dalnotec.features.managedasset.assetdetails

import androidx.fragment.app.Fragment

// Reads the ui params from the fragment arguments, falling back to the default value.
class AssetRecordDetailsFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {

    /**
     * A value of the wrong type counts as absent; if the default is also null, the key is thrown
     * as the message.
     */
    override fun invoke(): Any {
        return fragment.arguments?.get(key)
            as? AssetRecordDetailsFragment.AssetRecordUiParams ?: defaultValue
            ?: throw IllegalArgumentException(key)
    }
}
