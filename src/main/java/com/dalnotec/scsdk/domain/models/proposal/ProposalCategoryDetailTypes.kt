/*
 * Maps the fixed English names of proposal category detail lines to localized string resources, so
 * a name from data can be shown in the user's language. Each constant pairs that name with a
 * resource id, and the two lookups differ only in where the string is fetched from.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.content.Context
import androidx.annotation.StringRes
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

enum class ProposalCategoryDetailTypes(val value: String, @StringRes val resId: Int) {
    PROPOSAL_CATEGORY_DETAIL__TRAVEL(
        value = "Travel",
        resId = R.string.proposal_category_detail__travel
    ),
    PROPOSAL_CATEGORY_DETAIL_MATERIAL_SALES_TAX(
        value = "Material Sales Tax",
        resId = R.string.proposal_category_detail__material_sales_tax
    ),
    PROPOSAL_CATEGORY_DETAIL__INSTALLATION_LABOR_SALES_TAX(
        value = "Installation Labor Sales Tax",
        resId = R.string.proposal_category_detail__installation_labor_sales_tax
    ),
    PROPOSAL_CATEGORY_DETAIL_NON_INSTALLATION_EXPENSES_SALES_TAX(
        value = "Non-Installation Expenses Sales Tax",
        resId = R.string.proposal_category_detail__non_installation_expenses_sales_tax
    ),
    PROPOSAL_CATEGORY_DETAIL_REGULAR_HOURS(
        value = "Regular Hours",
        resId = R.string.proposal_category_detail__regular_hours
    ),
    PROPOSAL_CATEGORY_DETAIL_HELPER_REGULAR_HOURS(
        value = "Helper Regular Hours",
        resId = R.string.proposal_category_detail__helper_regular_hours
    );

    companion object {
        fun getTranslationByName(value: String, context: Context): String {
            // Matches ignoring case and takes the first hit, so "travel" finds
            // PROPOSAL_CATEGORY_DETAIL__TRAVEL; a name with no constant, such as "Mileage", is
            // returned unchanged.
            val item = values().find { it.value.equals(value, true) }
            return if (item == null) value else context.getString(item.resId)
        }

        /**
         * Same lookup as the Context overload, reading the string through ResourceProvider
         * instead.
         */
        fun getTranslationByName(value: String, resourceProvider: ResourceProvider): String {
            val item = values().find { it.value.equals(value, true) }
            return if (item == null) value else resourceProvider.getString(item.resId)
        }
    }
}
