/*
 * Reads the SelectIssueParams stored under key in the fragment's arguments. It falls back to
 * defaultValue and fails when neither is available.
 */
package com.dalnotec.features.assetfirst.selectissue

import androidx.fragment.app.Fragment
import com.dalnotec.features.assetfirst.selectissue.model.SelectIssueParams
import kotlin.jvm.internal.Lambda

class SelectIssueFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val value = fragment.arguments?.get(key)
        // An argument of any other type is ignored in favour of defaultValue.
        val result = if (value is SelectIssueParams) value else defaultValue
        // Throws IllegalArgumentException, with the key as its message, when the result is null.
        return requireNotNull(result) { key }
    }
}
