package com.dalnotec.commonfeatures.filepicker

import androidx.fragment.app.Fragment
import com.dalnotec.commonfeatures.filepicker.model.FilePickerParams

class FilePickerDialogSpecialInlinedGetValueNonNullDefaultClosure(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {

    // Falls back to the default when the argument is missing or of another type.
    override fun invoke(): Any {
        val value = fragment.arguments?.get(key) as? FilePickerParams ?: defaultValue
        // Throws with the key as message when both the argument and the default are null.
        return requireNotNull(value) { key }
    }
}
