/*
 * Turns stored scan reason strings into localized text. Each constant pairs a stored value with
 * its string resource. The two lookups differ only in whether the text comes from an Android
 * Context or a ResourceProvider.
 */
package com.dalnotec.features.select.model

import android.content.Context
import androidx.annotation.StringRes
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

enum class ScanReasonsTranslatable(val value: String, @StringRes val resId: Int) {

    TAG_MISSING("Tag Missing", R.string.scan_reason__tag_missing),

    TAG_DAMAGED("Tag Damaged", R.string.scan_reason__tag_damaged),

    SCANNER_PROBLEM("Scanner Problem", R.string.scan_reason__scanner_problem),

    OTHER("Other", R.string.scan_reason__other);

    companion object {

        /**
         * Compares ignoring case, so "tag missing" resolves to the TAG_MISSING resource; an
         * unmatched value is returned unchanged.
         */
        fun getTranslationScanReasons(value: String, context: Context): String {
            var scanReasonsTranslatable: ScanReasonsTranslatable? = null
            values().forEach {
                if (it.value.equals(value, ignoreCase = true)) {
                    scanReasonsTranslatable = it
                    // return@forEach ends only this lambda call and the loop continues, but the
                    // constant values differ even ignoring case, so at most one matches.
                    return@forEach
                }
            }
            return if (scanReasonsTranslatable != null) context.getString(scanReasonsTranslatable!!.resId) else value
        }

        fun getTranslationScanReasons(value: String, resourceProvider: ResourceProvider): String {
            // Follows the same rule as the Context overload: the first case-insensitive match,
            // otherwise the input as given.
            val scanReasonsTranslatable = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
            return scanReasonsTranslatable?.let { resourceProvider.getString(it.resId) } ?: value
        }
    }
}
