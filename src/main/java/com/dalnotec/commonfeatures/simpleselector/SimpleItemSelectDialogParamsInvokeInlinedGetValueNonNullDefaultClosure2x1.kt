/*
 * Reads a SimpleSelectorParams from a fragment's arguments by key when invoked, falling back to a
 * default.
 */
package com.dalnotec.commonfeatures.simpleselector

import androidx.fragment.app.Fragment

import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams

class SimpleItemSelectDialogParamsInvokeInlinedGetValueNonNullDefaultClosure2x1<T: Any>(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val value = fragment.arguments?.get(key)
        // A missing key or a value of any other type is replaced by defaultValue.
        val result = if (value is SimpleSelectorParams) value else defaultValue
        // If both are null, this throws with the key as the message.
        return result?.let { it as T } ?: throw IllegalArgumentException(key)
    }
}
