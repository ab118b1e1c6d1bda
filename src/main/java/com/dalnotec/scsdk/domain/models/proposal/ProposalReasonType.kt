/*
 * Maps each fixed English proposal reason text to a localized string resource, so a reason that
 * arrives as plain text can be shown in the user's language.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.content.Context
import androidx.annotation.StringRes
import com.dalnotec.localization.R

enum class ProposalReasonType(val value: String, @StringRes val resId: Int) {
    WORK_NO_LONGER_NEEDED("Work no longer needed", R.string.proposal_reason__work_no_longer_needed),
    TOTAL_AMOUNT("Total Amount (Higher than expected)", R.string.proposal_reason__total_amount),
    MATERIALS("Materials (Higher than expected)", R.string.proposal_reason__materials),
    LABOR("Labor (Higher than expected)", R.string.proposal_reason__labor),
    MORE_INFORMATION_REQUIRED("More information required", R.string.proposal_reason__more_information_required),
    OTHER("Other", R.string.proposal_reason__other),
    CHANGE_IN_SCOPE_OF_WORK("Change in scope of work", R.string.proposal_reason__change_in_scope_of_work);

    companion object {
        fun getTranslationByName(value: String, context: Context): String {
            // Matching ignores case, so "other" or "OTHER" both find OTHER. Text that matches no
            // entry is returned unchanged instead of failing.
            val proposalReason: ProposalReasonType? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
            return proposalReason?.let { context.getString(proposalReason.resId) }
                    ?: value
        }
    }
}
