/*
 * Reads an AddNoteParams from the fragment's arguments under key, falls back to defaultValue, and
 * throws if neither gives a value.
 */
package com.dalnotec.presentation.ui.notes.addnote

import androidx.fragment.app.Fragment
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams

class AddNoteFragmentOnViewCreatedInvokeInlinedGetValueNonNullDefaultClosure2x1x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {

    override fun invoke(): Any {
        val result = fragment.arguments?.get(key) as? AddNoteParams ?: defaultValue
        // Missing arguments, or a value of another type, with a null default throws
        // IllegalArgumentException carrying the key.
        requireNotNull(result) { key.toString() }
        return result
    }
}
