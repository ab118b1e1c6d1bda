/*
 * Translates the known English text of a proposal category question into its localized resource
 * string, falling back to the text itself.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.content.Context
import androidx.annotation.StringRes
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

enum class ProposalCategoryQuestionTypes(val value: String, @StringRes val resId: Int) {
    NEW_MATERIALS(
        value = "Are these materials new to the store or are they replacing previously existing materials?",
        resId = R.string.proposal_category_questions__new_materials
    );

    companion object {
        fun getTranslationByName(value: String, context: Context): String {
            // Case-insensitive match against the full question text; any difference in wording
            // beyond case returns the input unchanged.
            val item = values().find { it.value.equals(value, true) }
            return if (item == null) value else context.getString(item.resId)
        }

        /**
         * Same as the Context overload, fetching through ResourceProvider.
         */
        fun getTranslationByName(value: String, resourceProvider: ResourceProvider): String {
            val item = values().find { it.value.equals(value, true) }
            return if (item == null) value else resourceProvider.getString(item.resId)
        }
    }
}
