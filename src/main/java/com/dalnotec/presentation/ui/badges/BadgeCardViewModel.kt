/*
 * Wraps one BadgeCard for list display and filtering. Status checks compare the card's status
 * string with the texts in BadgeStatus. The display properties fall back to localized strings from
 * the optional context, and without a context they yield empty text, null or no icon. Filtering
 * matches a query against name, provider, formatted scheduled date, phone, status and work-order
 * id.
 */
package com.dalnotec.presentation.ui.badges

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import com.dalnotec.brandbook.R
import com.dalnotec.scsdk.domain.models.IFilterable
import com.dalnotec.scsdk.domain.models.badges.BadgeCard
import java.text.SimpleDateFormat
import java.util.Locale

class BadgeCardViewModel(
    val badgeCard: BadgeCard,
    val context: Context?,
): IFilterable {

    /**
     * A technician id of -1 marks an unassigned card, and any other value counts as assigned.
     */
    val isAssigned: Boolean get() = badgeCard.technicianId != -1

    /**
     * True only when the card is not checked in and its work order lists at least one check-in
     * error; a missing work order gives false.
     */
    fun hasCheckInErrors() = badgeCard.status != BadgeStatus.CHECKED_IN_ONSITE.status && !badgeCard.workOrder?.checkInErrors.isNullOrEmpty()

    fun shouldShowStatusMessage() = badgeCard.status == BadgeStatus.BADGE_SCAN_REQUIRED.status || badgeCard.isVerified

    /**
     * Requires an existing work order whose isVerified is false, because a null work order makes
     * the comparison false.
     */
    fun needsVerification(): Boolean {
        return badgeCard.status == BadgeStatus.CHECKED_IN_ONSITE.status &&
            isAssigned &&
            badgeCard.workOrder?.isVerified == false
    }

    fun requiresScan() = badgeCard.status == BadgeStatus.BADGE_SCAN_REQUIRED.status

    fun enablePhone() = badgeCard.phoneNumber.isNotEmpty()

    val infoIcon get() = context?.let { AppCompatResources.getDrawable(it, if (requiresScan()) R.drawable.ic_error_exclamation_red else R.drawable.ic_check_green_circle) }

    val infoText get() = context?.getString(if (requiresScan()) com.dalnotec.localization.R.string.scan_required else com.dalnotec.localization.R.string.Verified)

    val technicianName get() = if (isAssigned) badgeCard.fullName else context?.getString(com.dalnotec.localization.R.string.Unassigned) ?: ""

    val phoneNumber get() = if (enablePhone()) badgeCard.phoneNumber else context?.getString(com.dalnotec.localization.R.string.N_A) ?: ""

    /**
     * A blank or missing provider name falls back to the N/A string, and to empty text when
     * context is null.
     */
    val provider get() = badgeCard.workOrder?.provider?.name.takeIf { !it.isNullOrBlank() } ?: context?.getString(com.dalnotec.localization.R.string.N_A) ?: ""

    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        // The scheduled date is formatted in the default locale as month, day, year and 12-hour
        // time, so a query can match any part of that text.
        val formatter = SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault())
        // A null or empty query keeps every card.
        if (constraint.isNullOrEmpty()) {
            return true
        }

        return when {
            badgeCard.fullName.contains(constraint, ignoreCase = true) ||
                badgeCard.workOrder?.provider?.name.orEmpty().contains(constraint, ignoreCase = true) ||
                badgeCard.workOrder?.scheduledDate?.let { formatter.format(it).contains(constraint, ignoreCase = true) } == true ||
                badgeCard.phoneNumber.contains(constraint, ignoreCase = true) ||
                badgeCard.status.contains(constraint, ignoreCase = true) ||
                badgeCard.workOrder?.workOrderId?.toString()?.contains(constraint, ignoreCase = true) == true -> true
            else -> false
        }
    }
}
