/*
 * Lists the proposal category names known to the app, each paired with a localized string
 * resource. Its lookups turn a stored English name into display text, and names not listed pass
 * through untranslated.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.content.Context
import androidx.annotation.StringRes
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

enum class ProposalCategoryTypes(val value: String, @StringRes val resId: Int) {
    COSTS_INCURRED_TO_DATE(
        value = "Costs incurred to date",
        resId = R.string.proposal_category__costs_incurred_to_date
    ),
    INSTALLATION_LABOR(
        value = "Installation Labor",
        resId = R.string.proposal_category__installation_labor
    ),
    NON_INSTALLATION_EXPENSES(
        value = "Non-Installation Expenses",
        resId = R.string.proposal_category__non_installation_expenses
    ),
    PROPOSAL_CATEGORY_MATERIALS(
        value = "Materials",
        resId = R.string.proposal_category__materials
    ),
    PROPOSAL_CATEGORY_FREIGHT(
        value = "Freight",
        resId = R.string.proposal_category__freight
    ),
    PROPOSAL_CATEGORY_TAX(
        value = "Tax",
        resId = R.string.proposal_category__tax
    );

    companion object {
        fun getTranslationByName(value: String, context: Context): String {
            // Finds the first constant whose value equals the input ignoring case, e.g. "TAX"
            // resolves to PROPOSAL_CATEGORY_TAX; with no match the input is returned as given.
            val item = values().find { it.value.equals(value, true) }
            return if (item == null) value else context.getString(item.resId)
        }

        /**
         * Mirrors the Context overload but reads the string via ResourceProvider.
         */
        fun getTranslationByName(value: String, resourceProvider: ResourceProvider): String {
            val item = values().find { it.value.equals(value, true) }
            return if (item == null) value else resourceProvider.getString(item.resId)
        }
    }
}
