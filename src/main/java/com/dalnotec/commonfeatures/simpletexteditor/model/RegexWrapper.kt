/*
 * Describes input-restricting patterns as parcelable values, each giving a regex string through
 * pattern: two fixed objects, a decimal form sized by digit counts, and a pattern supplied by the
 * caller.
 */
package com.dalnotec.commonfeatures.simpletexteditor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface RegexWrapper : Parcelable {

    val pattern: String

    @Parcelize
    object DigitsOnly : RegexWrapper {

        override val pattern: String
            get() = "\\d+"
    }

    @Parcelize
    object AllText : RegexWrapper {

        override val pattern: String
            get() = ".*"
    }

    @Parcelize
    data class DecimalDigits(
        val digitsBeforeZero: Int = DIGITS_BEFORE_ZERO_DEFAULT,
        val digitsAfterZero: Int = DIGITS_AFTER_ZERO_DEFAULT
    ) : RegexWrapper {

        /**
         * With the defaults 7 and 2, "-12,5" matches. The lookaheads reject "05" and any value
         * starting "-0". The final alternative matches a lone "." or ",", or empty input.
         */
        override val pattern: String
            get() = "^(?!-?0\\d)(?!-0)-?\\d{0,$digitsBeforeZero}+(([.,]\\d{0,$digitsAfterZero})?)|([.,])?"
    }

    @Parcelize
    data class Custom(val regexPattern: String) : RegexWrapper {

        override val pattern: String
            get() = regexPattern
    }

    companion object {
        private const val DIGITS_BEFORE_ZERO_DEFAULT = 7
        private const val DIGITS_AFTER_ZERO_DEFAULT = 2
    }
}
