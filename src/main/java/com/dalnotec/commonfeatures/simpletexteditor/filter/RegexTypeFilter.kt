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
            // A rejected deletion returns the removed range, which puts the text back; a rejected
            // insertion returns "", which drops it.
            if (source.isEmpty()) dest.subSequence(dstart, dend) else ""
        }
    }
}
