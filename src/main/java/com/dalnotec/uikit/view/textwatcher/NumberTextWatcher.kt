package com.dalnotec.uikit.view.textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * Reports on every edit whether the text is a number, with the text itself; subclasses only
 * implement onValid.
 */
abstract class NumberTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s ?: ""
        onValid(text.toString().toBigDecimalOrNull() != null, text)
    }

    override fun afterTextChanged(s: Editable?) = Unit

    abstract fun onValid(isValid: Boolean, charSequence: CharSequence)
}
