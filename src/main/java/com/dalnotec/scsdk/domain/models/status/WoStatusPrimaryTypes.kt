/*
 * Maps raw work-order status strings to localized, uppercased display labels. A case-insensitive
 * lookup over the entries picks the string resource, and any status that matches no entry is
 * passed to WoStatusExtendedTypes along with the same Context or ResourceProvider.
 */
package com.dalnotec.scsdk.domain.models.status

import android.content.Context
import androidx.annotation.StringRes
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import java.util.Locale

enum class WoStatusPrimaryTypes(val status: String, @StringRes val translation: Int) {
    VOID("VOID", R.string.wo_status__void),
    /**
     * Four entries share R.string.wo_status__in_progress, so each of these spellings of the
     * in-progress status resolves to the same label.
     */
    IN_PROGRESS("In Progress", R.string.wo_status__in_progress),
    INPROGRESS("INPROGRESS", R.string.wo_status__in_progress),
    IN_PROGRES("IN PROGRES", R.string.wo_status__in_progress),
    INPROGRES("INPROGRES", R.string.wo_status__in_progress),
    OPEN("Open", R.string.wo_status__open),
    INVOICED("Invoiced", R.string.wo_status__invoiced),
    INCOMPLETE("Incomplete", R.string.wo_status__incomplete),
    COMPLETED("Completed", R.string.wo_status__completed);

    companion object {
        /**
         * The comparison ignores case, so "open" and "OPEN" both match OPEN. The translation is
         * uppercased with Locale.ROOT, so the result does not depend on the device locale.
         */
        fun getTranslationByStatus(status: String, context: Context): String {
            return values().firstOrNull {
                it.status.equals(status, true)
            }?.let {
                context.getString(it.translation).uppercase(Locale.ROOT)
            } ?: WoStatusExtendedTypes.getTranslationByStatus(status, context)
        }

        /**
         * Performs the same lookup and fallback as the Context overload, but reads the text
         * through ResourceProvider.
         */
        fun getTranslationByStatus(status: String, resourceProvider: ResourceProvider): String {
            return values().firstOrNull {
                it.status.equals(status, true)
            }?.let {
                resourceProvider.getString(it.translation).uppercase(Locale.ROOT)
            } ?: WoStatusExtendedTypes.getTranslationByStatus(status, resourceProvider)
        }
    }
}
