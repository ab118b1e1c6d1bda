/*
 * Reads a fragment argument by key and keeps it only when it is a ValidationStatusesParams,
 * otherwise returning the given default.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import androidx.fragment.app.Fragment
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams

class WorkOrderAssetWithValidationStatusesFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val default: Any?
) : Function0<Any> {
    override fun invoke(): Any {
        // A null arguments Bundle, a missing key or a value of another type all fall to default;
        // if default is also null, an IllegalArgumentException carrying the key is thrown.
        return fragment.arguments?.get(key)
            ?.takeIf { it is ValidationStatusesParams }
                ?: default
                ?: throw IllegalArgumentException(key)
    }
}
