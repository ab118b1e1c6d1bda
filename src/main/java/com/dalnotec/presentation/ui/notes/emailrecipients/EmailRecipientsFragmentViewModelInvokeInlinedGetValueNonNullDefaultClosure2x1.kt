/*
 * Reads one required fragment argument for the view model, expected to be an AddNoteParams, with a
 * fallback default.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import androidx.fragment.app.Fragment
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams

class EmailRecipientsFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {

    override operator fun invoke(): Any {
        val arguments = fragment.arguments?.get(key)
        // A missing argument or one of another type falls back to defaultValue; if that is null,
        // IllegalArgumentException names the key.
        return when (arguments is AddNoteParams) {
            true -> arguments
            else -> defaultValue
        } ?: throw IllegalArgumentException(key)
    }
}
