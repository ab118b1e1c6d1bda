/*
 * Collects SimpleDateFormat pattern strings as constants for the parsing and formatting
 * extensions, such as stringToDate, patternsToDate and dateToString.
 */
package com.dalnotec.toolskit.extensions.date

object DateFormats {

    const val DATE_PATTERN_yyyy_MM_dd = "yyyy-MM-dd"
    const val DATE_PATTERN_yyyy_MM_dd_hh_mm_ss = "yyyy-MM-dd_hh:mm:ss"
    /**
     * XXX reads and writes ISO 8601 offsets such as +02:00, and it also accepts a plain Z.
     */
    const val DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ss_SSSXXX = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    /**
     * The 'Z' here is a quoted literal, so no offset is read from it and the formatter's own time
     * zone decides the instant.
     */
    const val DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ss_SSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * An unquoted Z handles an RFC 822 offset such as +0200.
     */
    const val DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ss_SSSZ_real = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ssX = "yyyy-MM-dd'T'HH:mm:ssX"
    const val DATE_PATTERN_yyyy_MM_dd_T_HH_mm = "yyyy-MM-dd'T'HH:mm"
    const val DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ss_SSS = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    /**
     * In SimpleDateFormat any run of Z letters formats the same RFC 822 offset as a single Z.
     */
    const val DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ss_SSSZZZZZ = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
    const val DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ss_SSZZZZZ = "yyyy-MM-dd'T'HH:mm:ss.SSZZZZZ"
    const val DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ssZZZZZ = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
    const val DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ss_SSS_ZZZ = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZ"
    const val DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ss_ZZZ = "yyyy-MM-dd'T'HH:mm:ssZZZ"
    const val DATE_PATTERN_yyyy_MM_dd_hh_mm_a = "yyyy-MM-dd hh:mm a"
    const val DATE_PATTERN_MM_dd_yyyy = "MM/dd/yyyy"
    const val DATE_PATTERN_MMM_dd_yyyy = "MMM dd, yyyy"
    const val DATE_PATTERN_MMM_dd_yyyy_HH_mm_a = "MMM dd, yyyy hh:mm a"
    const val DATE_PATTERN_MM_dd_yyyy_HH_mm_a = "MM/dd/yyyy HH:mm a"
    const val DATE_PATTERN_h_mm_a = "h:mm a"
    const val DATE_PATTERN_h_mm_a__MMM_dd_yyyy = "hh:mm a / MMM dd, yyyy"
    /**
     * The embedded newline puts the AM/PM marker on a second line.
     */
    const val DATE_PATTERN_h_mm__a = "hh:mm\na"
    const val DATE_PATTERN_dd_MMM = "dd MMM"
    const val DATE_PATTERN__dd_MMM_yyyy = "dd, MMM yyyy"
    const val DATE_PATTERN_dd_MMM_yyyy_hh_mm = "dd, MMM yyyy HH:mm"
    const val DATE_PATTERN_dd_MMMM_EEE = "dd MMMM EEE"

    /**
     * The quoted tags wrap the day number in literal bold markup in the output string.
     */
    const val DATE_PATTERN_dd_EEEE = "'<b>'dd'</b>' EEEE"

    const val DATE_PATTERN_EEE_MMM_dd_yyyy = "EEE MMM dd, yyyy"
    const val DATE_PATTERN_EEE_MMM_dd = "EEE   MMM dd"
    const val DATE_PATTERN_EEE_dd_MMM_yyyy = "EEE dd, MMM yyyy"
    const val DATE_PATTERN_MMMM_dd_EEE = "MMMM dd EEE"
    const val DATE_PATTERN_EEE_dd_MMMM_HH_mm = "dd, MMMM, EEE, HH:mm"
    const val DATE_PATTERN_EEE_MMMM_dd_hh_mm_a = "EEE, MMMM dd 'at' hh:mm a"
    const val DATE_PATTERN_EEE_MMMM_dd_at = "EEE, MMMM dd 'at'"
    const val DATE_PATTERN_yyyy_MMM_dd_EEE = "yyyy MMM dd EEE"
    const val DATE_PATTERN_EEE_MMM_d_yyyy = "EEE - MMM d, yyyy"
    const val DATE_PATTERN_yyyy_MMM_dd = "yyyy MMM dd"
    const val DATE_PATTERN_HH_mm_ss_SSS = "HH:mm:ss.SSS"
    const val DATE_PATTERN_hh_mm_a = "hh:mm a"
    const val DATE_PATTERN_HH_mm = "HH:mm"

    /**
     * The quoted Unicode escapes insert fixed characters after the year and after the day.
     */
    const val DATE_PATTERN_CHINA_yyyy_MMM_dd_EEE = "yyyy '\u5e74' MMM d'\u65e5' EEE"
    const val DATE_PATTERN_CHINA_yyyy_MMM_dd = "yyyy'\u5e74' MMM d'\u65e5'"
    const val DATE_PATTERN_CHINA_MMMM_dd_EEE = "MMM d'\u65e5' EEE"
}
