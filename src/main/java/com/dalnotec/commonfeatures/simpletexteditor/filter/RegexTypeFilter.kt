package com.dalnotec.commonfeatures.simpletexteditor.filter

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Accepts an edit only when the whole text after it matches [pattern]. With "\\d+", typing "a"
 * into "12" is dropped and typing "3" gives "123".
 */
class RegexTypeFilter(private val pattern: Pattern) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = "" + dest.subSequence(0, dstart) + source.subSequence(start, end) + dest.subSequence(dend, dest.length)

        return if (pattern.matcher(result).matches()) {
            null
        } else {
            // A rejected edit returns the range it would replace, which keeps that text as it was;
            // for a plain insertion the range is empty, which drops the typed text.
            dest.subSequence(dstart, dend)
        }
    }
}
