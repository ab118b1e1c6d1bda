/*
 * Lists the fixed proposal status labels with their localized string resources. It offers two
 * lookups from a label: a lenient translation that falls back to the input, and a strict lookup of
 * the enum entry.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.content.Context
import androidx.annotation.StringRes
import com.dalnotec.localization.R

enum class ProposalStatusType(val label: String, @StringRes val labelId: Int) {
    VOID("Void", R.string.proposal_status__void),
    OPEN("Open", R.string.proposal_status__open),
    RESUME("Resume", R.string.proposal_status__resume),
    REVIEWED("Reviewed", R.string.proposal_status__reviewed),
    ON_HOLD("On Hold", R.string.proposal_status__on_hold),
    APPROVED("Approved", R.string.proposal_status__approved),
    REJECTED("Rejected", R.string.proposal_status__rejected);

    override fun toString() = label

    companion object {
        fun getTranslationByName(value: String, context: Context): String {
            val proposalStatus: ProposalStatusType? = values().firstOrNull { it.label.equals(value, ignoreCase = true) }
            return proposalStatus?.let { context.getString(proposalStatus.labelId) }
                    ?: value
        }
    }
}

fun findProposalStatusType(label: String): ProposalStatusType {
    // Unlike getTranslationByName, this comparison is case-sensitive and first throws
    // NoSuchElementException when no label matches. For example, "open" fails while "Open" returns
    // OPEN.
    return ProposalStatusType.values().first { it.label == label }
}
