/*
 * Reads the fragment's params argument on demand, falls back to a default, and throws when neither
 * is present.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import androidx.fragment.app.Fragment

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams

class SupplyCreateWorkOrderFragmentParamsInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Function0<Any> {

    override fun invoke(): Any {
        // A missing bundle, an absent key or a value that is not params all yield defaultValue,
        // because `as?` applies before `?:`.
        val value: Any? =
            fragment.arguments?.get(key) as? SupplyCreateWorkOrderParams ?: defaultValue
        return value ?: throw IllegalArgumentException(key)
    }

}
