/*
 * Turns raw answer-type strings into localized display text. Each entry pairs a raw string with a
 * string resource id. The two getTranslationByName overloads run the same lookup and differ only
 * in whether the text comes from a Context or a ResourceProvider.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.content.Context

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

enum class ProposalCategoryAnswerTypes(val value: String, val resId: Int) {
    NEW("New", R.string.proposal_category_answer__new);

    companion object {
        // Case-insensitive lookup; falls back to the given value when no entry matches
        fun getTranslationByName(value: String, context: Context): String {
            return values().firstOrNull { it.value.equals(value, true) }?.let {
                context.getString(it.resId)
            } ?: value
        }

        /**
         * For example, "new" or "NEW" matches NEW and returns that resource's text, while "Other"
         * has no entry and is returned unchanged.
         */
        fun getTranslationByName(value: String, resourceProvider: ResourceProvider): String {
            return values().firstOrNull { it.value.equals(value, true) }?.let {
                resourceProvider.getString(it.resId)
            } ?: value
        }
    }
}
