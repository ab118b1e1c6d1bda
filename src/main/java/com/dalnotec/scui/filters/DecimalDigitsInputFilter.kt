/*
 * Lets a text edit through only if the text it would produce matches a pattern for an optionally
 * negative number. The pattern limits the digits before and after a dot or comma; any edit that
 * fails the pattern is undone.
 */
package com.dalnotec.scui.filters

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {

    private val before = digitsBeforeZero
    private val after = digitsAfterZero

    private var pattern = Pattern.compile("^(?!-?0[0-9])(?!-0)-?[0-9]{0," + digitsBeforeZero + "}+(([.,][0-9]{0,$digitsAfterZero})?)||([.,])?")

    override fun filter(source: CharSequence, start: Int, end: Int,
                        dest: Spanned, dstart: Int, dend: Int): CharSequence? {

        // Builds the full text as it would read after the edit: the kept prefix, then the inserted
        // chars, then the kept suffix.
        val stringBuilder = "" + dest.subSequence(0, dstart) + source.subSequence(start, end) + dest.subSequence(dend, dest.length)

        // Example with two digits after the separator: "1.23" matches, while typing 4 to make
        // "1.234" fails and is blocked.
        return if (pattern.matcher(stringBuilder).matches()) {
            null
        } else {
            // A rejected deletion returns the removed span so it stays in place; a rejected
            // insertion returns "" so nothing is added.
            if (source.isEmpty()) dest.subSequence(dstart, dend) else ""
        }
    }
}
