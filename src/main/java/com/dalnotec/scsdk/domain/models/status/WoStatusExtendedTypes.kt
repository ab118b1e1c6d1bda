/*
 * Lists the known extended work-order statuses, pairing each status text with a localized string
 * resource. The companion lookups find an entry by case-insensitive match on status and return its
 * translation in upper case. When nothing matches, they return the input unchanged. One overload
 * takes a Context and the other a ResourceProvider, with identical logic.
 */
package com.dalnotec.scsdk.domain.models.status

import android.content.Context
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * The status texts mix upper case and title case. This is harmless for the case-insensitive
 * lookups but matters for exact comparisons such as the one in WoStatus.toString.
 */
enum class WoStatusExtendedTypes(val status:String, val translation:Int) {
    DECLINED("DECLINED", R.string.wo_extended_status__declined),
    DISPATCH_CONFIRMED("DISPATCH CONFIRMED", R.string.wo_extended_status__dispatch_confirmed),
    INCOMPLETE("Incomplete", R.string.wo_extended_status__incomplete),
    ON_SITE("On Site", R.string.wo_extended_status__on_site),
    PARTS_ON_ORDER("PARTS ON ORDER", R.string.wo_extended_status__parts_on_order),
    PROPOSAL_APPROVED("PROPOSAL APPROVED", R.string.wo_extended_status__proposal_approved),
    UNSATISFACTORY("UNSATISFACTORY", R.string.wo_extended_status__unsatisfactory),
    VALIDATION_REQUIRED("VALIDATION REQUIRED", R.string.wo_extended_status__validation_required),
    WAITING_FOR_QUOTE("WAITING FOR QUOTE", R.string.wo_extended_status__waiting_for_quote),
    CANCELLED("CANCELLED", R.string.wo_extended_status__cancelled),
    CONFIRMED("CONFIRMED", R.string.wo_extended_status__confirmed),
    LATE_TO_INVOICE("LATE TO INVOICE", R.string.wo_extended_status__late_to_invoice),
    NO_CHARGE("NO CHARGE", R.string.wo_extended_status__no_charge),
    OPEN_LEAK_RECORD("OPEN LEAK RECORD", R.string.wo_extended_status__open_leak_reacord),
    WAITING_FOR_APPROVAL("WAITING FOR APPROVAL", R.string.wo_extended_status__waiting_for_approval),
    PENDING_REFRIGERANT_USE("Pending Refrigerant Use", R.string.wo_extended_status__pending_refrigerant_use),
    PENDING_CONFIRMATION("Pending Confirmation", R.string.wo_extended_status__pending_confirmation);

    companion object {
        fun getTranslationByStatus(status: String, context: Context): String {
            // values() builds a fresh array on each call, and the search is linear over all
            // entries. An empty or unknown status matches nothing and is returned as given.
            return values().find { it.status.equals(status, true) }
                ?.let { context.getString(it.translation).uppercase() }
                ?: status
        }

        /**
         * Keep this overload in step with the Context version, since WoStatus expects both paths
         * to produce the same text.
         */
        fun getTranslationByStatus(status: String, resourceProvider: ResourceProvider): String {
            return values().find { it.status.equals(status, true) }
                ?.let { resourceProvider.getString(it.translation).uppercase() }
                ?: status
        }
    }
}
