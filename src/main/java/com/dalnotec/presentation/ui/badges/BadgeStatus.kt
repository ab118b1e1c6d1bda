/*
 * Lists the known badge statuses and pairs each status text with a localized string resource.
 * getTranslationByStatus looks up a status case-insensitively and returns its translation, or the
 * raw status when no entry matches.
 */
package com.dalnotec.presentation.ui.badges

import android.content.Context
import com.dalnotec.localization.R

enum class BadgeStatus(val status: String, val resId: Int) {
    TECHNICIAN_CHECK_IN_REQUIRED("Technician Check-in Required", R.string.badge_status_technician),
    BADGE_SCAN_REQUIRED("Badge Scan Required", R.string.badge_status_badge_scan),
    CHECKED_IN_ONSITE("Checked-in / Onsite", R.string.badge_status_checked_in_onsite);

    companion object {
        fun getTranslationByStatus(status: String, context: Context): String {
            val type = values().firstOrNull { it.status.equals(status, ignoreCase = true) }
            return type?.resId?.let { context.getString(it) } ?: status
        }
    }
}
